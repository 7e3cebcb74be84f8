package functions;

/** Kotlin Function1 under an app name (shim). */
public interface SingleArgFunction extends gd.l_2 {
}
