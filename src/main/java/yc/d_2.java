package yc;

/** Kotlin Continuation under an app/obfuscated name (shim). */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
