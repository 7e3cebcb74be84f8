package scopes;

/** kotlinx CoroutineScope under an app/obfuscated name (shim). */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
