/*
 * Toggles playback of the fragment's MediaPlayer each time it is invoked. Pausing swaps the icon
 * to play and removes the progress runnable from the handler. Starting swaps the icon to pause and
 * posts the runnable. The player is read from the fragment on every call rather than captured, so
 * the fragment must have set mediaPlayer before the first click.
 */
package app.recovery.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ImageView;

import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;
import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import app.insets.ActionRunnable;

public final class AudioPlayToggle extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    public final RecoverAudioFragment fragment;
    public final ImageView view;
    public final Handler handler;
    public final ActionRunnable progressUpdater;

    public AudioPlayToggle(final RecoverAudioFragment $mediaPlayer, final ImageView $this_imageButtonDialogPause, final Handler $handler, final ActionRunnable $progressUpdater) {
        super(0);
        this.fragment = $mediaPlayer;
        this.view = $this_imageButtonDialogPause;
        this.handler = $handler;
        this.progressUpdater = $progressUpdater;
    }

    @Override
    public final Object invoke() {
        MediaPlayer mediaPlayer;
        // A null player throws throwUninitializedPropertyAccessException, so the branch below
        // always works on a real instance.
        if ((mediaPlayer = this.fragment.mediaPlayer) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            mediaPlayer = null;
        }
        // The choice depends on the player's state at click time. Two quick clicks therefore pause
        // and then resume.
        if (mediaPlayer.isPlaying()) {
            MediaPlayer mediaPlayer2;
            if ((mediaPlayer2 = this.fragment.mediaPlayer) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                mediaPlayer2 = null;
            }
            mediaPlayer2.pause();
            this.view.setImageResource(R.drawable.ic_play_audio_dialog);
            // Removing pending posts of the progress runnable stops progress updates while paused.
            this.handler.removeCallbacks((Runnable)this.progressUpdater);
        }
        else {
            MediaPlayer mediaPlayer3;
            if ((mediaPlayer3 = this.fragment.mediaPlayer) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                mediaPlayer3 = null;
            }
            mediaPlayer3.start();
            this.view.setImageResource(R.drawable.ic_pause_audio);
            // Posts the runnable once to the handler's queue. Any repeating updates depend on the
            // runnable itself.
            this.handler.post((Runnable)this.progressUpdater);
        }
        return kotlin.Unit.INSTANCE;
    }
}
