package functions;

/** Kotlin Function1 under an app name (shim). */
public interface UnaryFunction extends gd.l_2 {
}
