package continuations;

/** Kotlin Continuation under an app/obfuscated name (shim). */
public interface ResumeHandle extends kotlin.coroutines.Continuation<Object> {
}
