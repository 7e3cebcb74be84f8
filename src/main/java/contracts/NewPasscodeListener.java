/*
 * Turns the passcode callback into navigation: refresh() calls navigateToLocker(), which each
 * implementer supplies.
 */
package contracts;

import app.passcode.PasscodeAcceptedListener;

/** The security-question screen: once the new PIN is set it moves on to the locker. */
public interface NewPasscodeListener extends PasscodeAcceptedListener {
    void navigateToLocker();

    @Override
    default void refresh() {
        navigateToLocker();
    }
}
