package scheduling;

/** kotlinx CoroutineDispatcher type under an app name (shim). */
public class WorkerScheduler extends xd.d_2 {
    public WorkerScheduler(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}
