/*
 * Runs once the MediaPlayer finishes asynchronous preparation. It starts playback on whichever
 * player the holder currently references, marks the holder prepared and refreshes its progress
 * display. It then posts the holder's seek-progress task to the holder's handler and sets the seek
 * bar range to the track length.
 */
package app.recovery;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

import tasks.SeekProgressTask;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaItemHolder owner;
    public final SeekBar seekBar;
    public final MediaPlayer player;

    public AudioPreparedListener(MediaItemHolder mediaItemHolder, SeekBar seekBar, MediaPlayer player) {
        this.owner = mediaItemHolder;
        this.seekBar = seekBar;
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaItemHolder holder = this.owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        MediaPlayer this_apply = this.player;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // Starts the holder's player rather than the callback argument; both are the same object
        // when ItemActionLambda wires this listener.
        MediaPlayer mediaPlayer2 = holder.player;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
        holder.prepared = true;
        holder.updateProgress();
        Handler handler = holder.handler;
        if (handler != null) {
            SeekProgressTask seekProgressTask = holder.seekRunnable;
            // If a handler exists, the task must too, or this throws; ItemActionLambda creates
            // both together.
            Intrinsics.checkNotNull(seekProgressTask);
            handler.post(seekProgressTask);
        }
        // getDuration is in milliseconds, so seek bar positions map one-to-one to playback
        // milliseconds.
        int duration = this_apply.getDuration();
        SeekBar seekBar = this.seekBar;
        seekBar.setMax(duration);
    }
}
