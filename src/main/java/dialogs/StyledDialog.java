package dialogs;

/** Dialog type under an app/obfuscated name (shim); members in f.h0_2. */
public interface StyledDialog extends dialogs.AppDialog {
}
