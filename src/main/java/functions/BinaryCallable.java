package functions;

/** Kotlin Function2 under an app name (shim). */
public interface BinaryCallable extends gd.p_2 {
}
