package app.recovery.ui;

import com.google.android.exoplayer2.Player;

/**
 * Relays player callbacks to the video dialog fragment. The playback state passed in is ignored.
 */
public final class ForwardingCallback implements Player.Listener {

    public final VideoPlayDialogFragment target;

    public ForwardingCallback(VideoPlayDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void onRenderedFirstFrame() {
        this.target.onPlayerRendered();
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        this.target.onPlayerStateChanged();
    }
}
