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
public final class RowPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final RecyclerView.ViewHolder owner;

    public RowPlaybackCompletionListener(RecyclerView.ViewHolder holder, int i) {
        this.kind = i;
        this.owner = holder;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer player) {
        switch (this.kind) {
            case 0:
                AudioViewHolder this$0 = (AudioViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.pausePlayback();
                return;
            default:
                MediaItemHolder this$02 = (MediaItemHolder) this.owner;
                int headerType = MediaItemHolder.typeHeader;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                MediaPlayer mediaPlayer = this$02.player;
                // The player and the handler may both be null. Completion before setup still
                // clears isPlaying and calls pausePlayback.
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                this$02.isPlaying = false;
                this$02.pausePlayback();
                Handler handler = this$02.handler;
                if (handler != null) {
                    Runnable seekBarUpdater = this$02.seekRunnable;
                    Intrinsics.checkNotNull(seekBarUpdater);
                    handler.removeCallbacks(seekBarUpdater);
                    return;
                }
                return;
        }
    }
}
