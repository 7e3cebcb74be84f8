package functions;

/** Kotlin Function1 under an app name (shim). */
public interface UnaryCallable extends gd.l_2 {
}
