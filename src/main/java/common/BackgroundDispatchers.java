package common;

/** Dispatchers.IO under an app holder name (shim). */
public final class BackgroundDispatchers {
    public static final scheduling.IoDispatcher IO = new scheduling.IoDispatcher(kotlinx.coroutines.Dispatchers.getIO());

    private BackgroundDispatchers() {
    }
}
