package intrinsics;

/** kotlin.coroutines.intrinsics.CoroutineSingletons under an app/obfuscated name (shim). */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
