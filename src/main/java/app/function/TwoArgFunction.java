package app.function;

/** Kotlin Function2 under an app name (shim). */
public interface TwoArgFunction extends gd.p_2 {
}
