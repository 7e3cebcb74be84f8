package app.continuation;

/** Kotlin Continuation under an app/obfuscated name (shim). */
public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
