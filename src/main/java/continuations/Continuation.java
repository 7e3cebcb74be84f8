package continuations;

/** Kotlin Continuation under an app/obfuscated name (shim). */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
