// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package tasks;

import listeners.UpdateListener;

/** Delivers a finished consent info update to its success listener. */
public final class CompositeTask implements Runnable {
    private final UpdateListener listener;

    public CompositeTask(Object updater, UpdateListener listener, Object response, int kind, int unused) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConsentInfoUpdateSuccess();
    }
}
