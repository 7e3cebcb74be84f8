/*
 * Signals that the DI application was started a second time. Only the message is passed to
 * IllegalStateException.
 */
package app.di;

/** Thrown when the DI application is started a second time. */
public final class AlreadyStartedException extends IllegalStateException {
    public AlreadyStartedException(String message, int kind) {
        super(message);
    }
}
