package app.function;

/** Kotlin Function0 under an app name (shim). */
public interface NoArgFunction extends gd.a_2 {
}
