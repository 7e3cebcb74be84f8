package app.bridge;

/** Dialog type under an app/obfuscated name (shim); members in f.h0_2. */
public interface AppDialog extends dialogs.StyledDialog {
}
