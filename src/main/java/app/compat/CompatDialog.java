package app.compat;

/** Dialog type under an app/obfuscated name (shim); members in f.h0_2. */
public interface CompatDialog extends f.i_2 {
}
