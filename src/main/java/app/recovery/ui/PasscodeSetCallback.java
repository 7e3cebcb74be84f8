package app.recovery.ui;

import android.content.SharedPreferences;

import app.recovery.PasscodeCallback;
import app.util.LockStore;

/**
 * The new-PIN dialog's listener (kind 12 of the merged TaggedHolder): stores the confirmed PIN,
 * turns the lock on, closes the dialog and tells its screen.
 */
public final class PasscodeSetCallback implements PasscodeCallback {
    public final Object value;

    public PasscodeSetCallback(PasswordSetFragment value) {
        this.value = value;
    }

    @Override
    public void onInput(String input) {
        LockStore mth = ((PasswordSetFragment) value).passcodePrefs;
        // The password is stored trimmed. apply() writes to disk asynchronously. A null input
        // throws here before anything is written.
        input = input.trim();

        ((SharedPreferences.Editor) mth.editor).putString("password", input);
        ((SharedPreferences.Editor) mth.editor).apply();
        ((PasswordSetFragment) value).passcodePrefs.setEnabled(true);

        // Without a listener the value is saved but the fragment is not refreshed.
        if (((PasswordSetFragment) value).viewModel != null) {
            ((PasswordSetFragment) value).dismiss();
            ((PasswordSetFragment) value).viewModel.notifyChanged();
        }
    }

}
