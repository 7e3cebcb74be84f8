package zc;

/** kotlin.coroutines.intrinsics.CoroutineSingletons under an app/obfuscated name (shim). */
public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
