package continuation;

/** Kotlin Continuation under an app/obfuscated name (shim). */
public interface CallContinuation extends kotlin.coroutines.Continuation<Object> {
}
