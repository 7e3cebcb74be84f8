/*
 * Puts its owner's playback back into a paused state when a MediaPlayer reaches the end of its
 * media. For an audio row, AudioViewHolder.pausePlayback does all of this. For the other holder,
 * the listener pauses the player, clears isPlaying, calls that holder's pausePlayback and removes
 * its seek runnable itself.
 */
package app.recovery;

import android.media.MediaPlayer;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two owners, and kind picks the cast. Kind 0 must come with an
 * AudioViewHolder and any other value with an MediaItemHolder, or completion throws
 * ClassCastException.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final RecyclerView.ViewHolder owner;

    public PlaybackCompletionListener(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = holder;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer player) {
        switch (this.kind) {
            case 0:
                // Kind 0 delegates entirely, so pausePlayback still needs the button, handler and
                // updater to be set.
                AudioViewHolder audioHolder = (AudioViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(audioHolder, "this$0");
                audioHolder.pausePlayback();
                return;
            default:
                MediaItemHolder itemHolder = (MediaItemHolder) this.owner;
                int headerType = MediaItemHolder.typeHeader;
                Intrinsics.checkNotNullParameter(itemHolder, "this$0");
                MediaPlayer mediaPlayer = itemHolder.player;
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                itemHolder.isPlaying = false;
                itemHolder.pausePlayback();
                // The handler is optional here: without one nothing is removed, and with one,
                // seekRunnable must be non-null or checkNotNull throws.
                Handler handler = itemHolder.handler;
                if (handler != null) {
                    Runnable seekBarUpdater = itemHolder.seekRunnable;
                    Intrinsics.checkNotNull(seekBarUpdater);
                    handler.removeCallbacks(seekBarUpdater);
                    return;
                }
                return;
        }
    }
}
