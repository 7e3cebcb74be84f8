package intrinsics;

/** kotlin.coroutines.intrinsics.CoroutineSingletons under an app/obfuscated name (shim). */
public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
