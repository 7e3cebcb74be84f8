package runtime;

/** Dispatchers.IO under an app holder name (shim). */
public final class DispatcherPool {
    public static final scheduling.WorkerScheduler BACKGROUND = new scheduling.WorkerScheduler(kotlinx.coroutines.Dispatchers.getIO());

    private DispatcherPool() {
    }
}
