/*
 * Forwards two analytics events from the video dialog's player. Any change in whether the player
 * is playing asks the fragment to refresh its controls, and errors are only logged.
 */
package app.recovery.ui;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** Player analytics for the video dialog: keeps the play/pause icon in step and logs playback errors. */
public final class PlaybackAnalyticsListener implements AnalyticsListener {
    public final VideoPlayDialogFragment fragment;

    public PlaybackAnalyticsListener(VideoPlayDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
        // The new state is not passed on, so the fragment reads the player's state itself.
        fragment.onPlayerStateChanged();
    }

    @Override
    public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
        // Playback is neither retried nor stopped here, and a null message is logged as the text
        // null.
        Log.e("VideoPlayDialog", "Playback failed: " + error.getMessage());
    }
}
