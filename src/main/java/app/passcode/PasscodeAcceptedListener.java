/*
 * Implementers supply refresh, and notifyChanged forwards to it unless it is overridden.
 */
package app.passcode;

/** The screen a passcode dialog reports to once the code is accepted. */
public interface PasscodeAcceptedListener {
    void refresh();

    default void notifyChanged() {
        refresh();
    }
}
