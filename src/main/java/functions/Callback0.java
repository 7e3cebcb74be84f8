package functions;

/** Kotlin Function0 under an app name (shim). */
public interface Callback0 extends gd.a_2 {
}
