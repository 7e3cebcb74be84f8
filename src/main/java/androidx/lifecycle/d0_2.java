package androidx.lifecycle;

/** kotlinx CoroutineScope under an obfuscated name (shim). */
public interface d0_2 extends kotlinx.coroutines.CoroutineScope {
}
