package contracts;

import app.passcode.PasscodeViewModel;

/** The security-question screen: once the new PIN is set it moves on to the locker. */
public interface SecurityQuestionsContract extends PasscodeViewModel {
    void navigateToLocker();

    @Override
    default void refresh() {
        navigateToLocker();
    }
}
