package app.recovery.ui;

import j5.v0_2;

/**
 * Relays player callbacks to the video dialog fragment. The int passed to g is ignored.
 */
public final class ForwardingCallback implements v0_2 {

    public final VideoPlayDialogFragment target;

    public ForwardingCallback(VideoPlayDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void R() {
        this.target.onPlayerRendered();
    }

    @Override
    public final void g(int sec) {
        this.target.onPlayerStateChanged();
    }
}
