/*
 * Once the holder's MediaPlayer is prepared, sets the seek bar's maximum to the track duration in
 * milliseconds and then calls startPlayback. It reads the player from the holder rather than the
 * callback argument, and checkNotNull throws if the holder's player is null by then.
 */
package app.recovery;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarPreparedListener implements MediaPlayer.OnPreparedListener {

    public final SeekBar seekBar;
    public final AudioViewHolder player;

    public SeekBarPreparedListener(SeekBar seekBar, AudioViewHolder audioViewHolder) {
        this.seekBar = seekBar;
        this.player = audioViewHolder;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mp) {
        AudioViewHolder audioViewHolder = this.player;
        SeekBar seekBar = this.seekBar;
        Intrinsics.checkNotNullParameter(audioViewHolder, "this$0");
        MediaPlayer mediaPlayer = audioViewHolder.mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer);
        int duration = mediaPlayer.getDuration();
        seekBar.setMax(duration);
        audioViewHolder.startPlayback();
    }
}
