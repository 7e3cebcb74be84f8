package qd;

/** kotlinx CoroutineScope under an app/obfuscated name (shim). */
public interface a0_2 extends kotlinx.coroutines.CoroutineScope {
}
