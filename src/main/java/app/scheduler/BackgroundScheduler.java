package app.scheduler;

/** kotlinx CoroutineDispatcher type under an app name (shim). */
public class BackgroundScheduler extends xd.d_2 {
    public BackgroundScheduler(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}
