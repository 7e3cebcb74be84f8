/*
 * Holds one audio row's views and its playback state: a MediaPlayer, a Handler, a SeekBarUpdater
 * runnable, a play/pause icon and a progress dialog, all assigned after construction.
 * startPlayback and pausePlayback keep the icon and the seek-bar updates in step with the player,
 * posting the updater on start and removing it on pause. PlaybackToggleTask,
 * PlaybackCompletionListener and SeekBarListener act on this state, so those fields must be set
 * before any of them fire.
 */
package app.recovery;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public final AudioAdapter adapter;
    public final ImageView imageView;
    public final RadioButton selectBox;
    /**
     * May be null, and every reader here checks for that; PlaybackToggleTask kind 0 sets it back
     * to null after releasing it.
     */
    public MediaPlayer mediaPlayer;
    public Handler handler;
    /**
     * Posted on start and removed on pause through handler, so both calls must see the same
     * instance or removeCallbacks finds nothing to remove.
     */
    public SeekBarUpdater updateSeekBar;

    public ImageView playPauseButton;
    public final TextView fileNameView;
    public androidx.appcompat.app.AlertDialog progressDialog;

    public AudioViewHolder(AudioAdapter audioAdapter, View itemView) {
        super(itemView);
        this.adapter = audioAdapter;
        View findViewById = itemView.findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.rbSelectAudio);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.selectBox = (RadioButton) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tvFileName);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.fileNameView = (TextView) findViewById3;
    }

    /**
     * A null player is skipped, but playPauseButton, handler and updateSeekBar must all be set;
     * they are checked in that order, and the first one missing throws
     * UninitializedPropertyAccessException after the player has already paused.
     */
    public final void pausePlayback() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        ImageView imageView = this.playPauseButton;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_play_audio_dialog);
            Handler handler = this.handler;
            if (handler != null) {
                SeekBarUpdater seekBarUpdater = this.updateSeekBar;
                if (seekBarUpdater != null) {
                    handler.removeCallbacks(seekBarUpdater);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updateSeekBar");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnPlayPause");
        throw null;
    }

    /**
     * Mirror of pausePlayback: with a null player it still shows the pause icon and posts the
     * updater once, and the same three fields must be set or it throws.
     */
    public final void startPlayback() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        ImageView imageView = this.playPauseButton;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_pause_audio);
            Handler handler = this.handler;
            if (handler != null) {
                SeekBarUpdater seekBarUpdater = this.updateSeekBar;
                if (seekBarUpdater != null) {
                    handler.post(seekBarUpdater);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("updateSeekBar");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnPlayPause");
        throw null;
    }
}
