package contracts;

import app.passcode.PasscodeViewModel;

/** The home screen as the PIN dialog sees it: an accepted PIN schedules the move into the locker. */
public interface HomeContract extends PasscodeViewModel {
    void scheduleDelayedUpdate();

    @Override
    default void refresh() {
        scheduleDelayedUpdate();
    }
}
