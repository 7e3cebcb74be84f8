/*
 * Holds the handler and seek-bar runnable captured at construction. When the MediaPlayer reports
 * the end of playback, it removes any queued runs of that runnable. To resume updates after a
 * restart, the code that owns the runnable has to post it again.
 */
package app.recovery.ui;

import android.media.MediaPlayer;
import android.os.Handler;

import app.insets.ActionRunnable;
import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * When playback ends, pending seek-bar updates are removed so the bar stops refreshing. The
 * handler and runnable must be the same instances that posted the updates, or nothing is removed.
 */
public final class PlayerDialogCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Handler handler;
    public final ActionRunnable updateSeekBar;

    public PlayerDialogCompletionListener(Handler handler, ActionRunnable updateSeekBar) {
        this.handler = handler;
        this.updateSeekBar = updateSeekBar;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Handler handler = this.handler;
        // Both fields are final and set only once, so these checks throw only if the constructor
        // was given null.
        Intrinsics.checkNotNullParameter(handler, "$handler");
        ActionRunnable updateSeekBar = this.updateSeekBar;
        Intrinsics.checkNotNullParameter(updateSeekBar, "$updateSeekBar");
        // Only queued posts are removed, and a run already in progress finishes.
        handler.removeCallbacks(updateSeekBar);
    }
}
