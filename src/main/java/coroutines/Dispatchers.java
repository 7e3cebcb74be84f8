package coroutines;

/** Dispatchers.Default under an app holder name (shim). */
public final class Dispatchers {
    public static final dispatch.CoroutineDispatcher DEFAULT = new dispatch.CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    private Dispatchers() {
    }
}
