package tasks;

/** kotlinx CoroutineScope under an app/obfuscated name (shim). */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
