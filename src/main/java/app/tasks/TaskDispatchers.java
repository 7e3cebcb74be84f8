package app.tasks;

/** Dispatchers.IO under an app holder name (shim). */
public final class TaskDispatchers {
    public static final app.scheduler.BackgroundScheduler background = new app.scheduler.BackgroundScheduler(kotlinx.coroutines.Dispatchers.getIO());

    private TaskDispatchers() {
    }
}
