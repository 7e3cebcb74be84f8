/*
 * Adapts the passcode callback for the home screen: refresh() only calls scheduleDelayedUpdate(),
 * which implementers supply.
 */
package contracts;

import app.passcode.PasscodeAcceptedListener;

/** The home screen as the PIN dialog sees it: an accepted PIN schedules the move into the locker. */
public interface HomePasscodeListener extends PasscodeAcceptedListener {
    void scheduleDelayedUpdate();

    @Override
    default void refresh() {
        scheduleDelayedUpdate();
    }
}
