package functions;

/** Kotlin Function2 under an app name (shim). */
public interface Callback2 extends gd.p_2 {
}
