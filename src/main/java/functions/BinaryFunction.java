package functions;

/** Kotlin Function2 under an app name (shim). */
public interface BinaryFunction extends gd.p_2 {
}
