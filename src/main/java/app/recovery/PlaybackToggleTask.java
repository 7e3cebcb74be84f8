/*
 * No-argument callback bound to one AudioViewHolder, where kind picks the action. Kind 0 tears
 * playback down: it stops the player if it is playing, releases it, nulls the field and dismisses
 * a showing progress dialog. Any other kind toggles between pausePlayback and startPlayback.
 * invoke() runs the action and returns Unit for both kinds.
 */
package app.recovery;

import android.media.MediaPlayer;

public final class PlaybackToggleTask extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final AudioViewHolder owner;

    public PlaybackToggleTask(AudioViewHolder audioViewHolder, int kind) {
        super(0);
        this.kind = kind;
        this.owner = audioViewHolder;
    }

    public final void handleAction() {
        switch (this.kind) {
            case 0:
                // stop() is called only while playing; release() runs either way, and the field is
                // nulled afterwards so later calls see no player.
                MediaPlayer mediaPlayer = this.owner.mediaPlayer;
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.release();
                }
                this.owner.mediaPlayer = null;
                android.app.Dialog dialog = this.owner.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                MediaPlayer mediaPlayer2 = this.owner.mediaPlayer;
                if (mediaPlayer2 != null) {
                    if (mediaPlayer2.isPlaying()) {
                        mediaPlayer2.stop();
                    }
                    mediaPlayer2.release();
                }
                this.owner.mediaPlayer = null;
                return;
            default:
                MediaPlayer mediaPlayer3 = this.owner.mediaPlayer;
                // A missing player counts as not playing, so startPlayback runs; it skips the null
                // player but still swaps the icon and posts the updater.
                boolean isPlaying = mediaPlayer3 != null ? mediaPlayer3.isPlaying() : false;
                if (isPlaying) {
                    this.owner.pausePlayback();
                    return;
                } else {
                    this.owner.startPlayback();
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        handleAction();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return unit;
            default:
                return unit;
        }
    }
}
