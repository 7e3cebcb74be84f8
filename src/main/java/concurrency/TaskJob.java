package concurrency;

/** kotlinx Job under an app name (shim). */
public interface TaskJob extends kotlinx.coroutines.Job {
}
