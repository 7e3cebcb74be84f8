package functions;

/** Kotlin Function2 under an app name (shim). */
public interface Function2 extends gd.p_2 {
}
