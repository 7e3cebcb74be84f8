// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package consentimpl;

import listeners.UpdateListener;

public final class ErrorPoster implements Runnable {
    private final UpdateListener listener;
    private final ConsentError error;

    public ErrorPoster(UpdateListener listener, ConsentError error, int kind) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        listener.onConsentInfoUpdateFailure(error);
    }
}
