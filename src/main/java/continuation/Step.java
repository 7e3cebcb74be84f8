package continuation;

/** Kotlin Continuation under an app/obfuscated name (shim). */
public interface Step extends kotlin.coroutines.Continuation<Object> {
}
