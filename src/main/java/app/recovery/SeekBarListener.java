/*
 * Turns user drags on a seek bar into MediaPlayer.seekTo calls on the player held by target,
 * chosen by kind. Progress is passed through unchanged, so the bar's values must be milliseconds;
 * progress 15000 seeks to 15 s. The touch-start and touch-stop callbacks do nothing beyond a null
 * check on seekBar for kinds above 2.
 */
package app.recovery;

import android.media.MediaPlayer;
import android.widget.SeekBar;


import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for four seek bars, where kind decides the cast of target. Kind 0 is
 * AudioViewHolder, 1 is MediaItemHolder, 2 is RecoverAudioFragment, and anything else is
 * VideoPlayDialogFragment. A mismatched target throws ClassCastException on the first user drag.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    /**
     * Cast according to kind on each change; not read for kinds outside 0–2.
     */
    public final Object target;

    public SeekBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                // fromUser is false when code calls setProgress, so position updates pushed into
                // the bar do not seek the player to where it already is.
                if (fromUser) {
                    AudioViewHolder audioViewHolder = (AudioViewHolder) this.target;
                    MediaPlayer mediaPlayer = audioViewHolder.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(progress);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (fromUser) {
                    MediaItemHolder audioPlaybackState = (MediaItemHolder) this.target;
                    MediaPlayer mediaPlayer2 = audioPlaybackState.player;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.seekTo(progress);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (fromUser) {
                    // Unlike kinds 0 and 1, a null mediaPlayer here throws
                    // UninitializedPropertyAccessException instead of being skipped.
                    RecoverAudioFragment recoverAudioFragment = (RecoverAudioFragment) this.target;
                    MediaPlayer mediaPlayer3 = recoverAudioFragment.mediaPlayer;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.seekTo(progress);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                }
                return;
            // The video player's kind (VideoPlayDialogFragment, ExoPlayer) is in SeekBarListenerMerged.java until it compiles.
            default:
                // Progress changes for any other kind are ignored in this class.
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                // checkNotNullParameter throws NullPointerException only when seekBar is null; the
                // framework passes the bar, so this returns at once.
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }
}
