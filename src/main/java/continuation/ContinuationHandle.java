package continuation;

/** Kotlin Continuation under an app/obfuscated name (shim). */
public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
