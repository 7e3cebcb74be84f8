/*
 * Saves a newly confirmed PIN through the fragment's lock store and turns the lock on. Only when
 * the fragment has a listener does it then close the fragment and notify that listener. Every
 * accepted code runs the write, the lock flag and the notification in that order.
 */
package app.recovery.ui;

import android.content.SharedPreferences;

import app.recovery.PasscodeCallback;
import app.util.LockStore;

/**
 * The new-PIN dialog's listener (kind 12 of the merged TaggedHolder): stores the confirmed PIN,
 * turns the lock on, closes the dialog and tells its screen.
 */
public final class PasscodeSetCallback implements PasscodeCallback {
    /**
     * Typed as Object, but the constructor only accepts a PasswordSetFragment, so the casts below
     * hold.
     */
    public final Object fragment;

    public PasscodeSetCallback(PasswordSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPasscodeAccepted(String code) {
        // The same LockStore is reached again through the fragment field for setLock.
        LockStore lockStore = ((PasswordSetFragment) fragment).lockStore;
        // The password is stored trimmed. apply() writes to disk asynchronously. A null input
        // throws here before anything is written.
        code = code.trim();

        ((SharedPreferences.Editor) lockStore.prefsEditor).putString("password", code);
        ((SharedPreferences.Editor) lockStore.prefsEditor).apply();
        ((PasswordSetFragment) fragment).lockStore.setLock(true);

        // Without a listener the value is saved but the fragment is not refreshed.
        if (((PasswordSetFragment) fragment).passcodeListener != null) {
            ((PasswordSetFragment) fragment).dismiss();
            ((PasswordSetFragment) fragment).passcodeListener.notifyChanged();
        }
    }

}
