package app.recovery;

/** What a PasscodeView reports: an accepted code, its back arrow, its "forgot" control, a full-length entry. */
public interface PasscodeCallback {
    /** The code was accepted: it matched the stored one (check mode) or was entered twice alike (set mode). */
    void onPasscodeAccepted(String code);

    /** The view's own back arrow was tapped. */
    default void onBackArrow() {
    }

    /** The "forgot" control was tapped. */
    default void onForgot() {
    }

    /** A full-length code was entered, before it is checked. */
    default void onEntryFull() {
    }
}
