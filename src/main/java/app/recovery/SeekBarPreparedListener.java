package app.recovery;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.google.android.gms.internal.ads.kb1;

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
        kb1.g("this$0", audioViewHolder);
        MediaPlayer mediaPlayer = audioViewHolder.mediaPlayer;
        kb1.e(mediaPlayer);
        int duration = mediaPlayer.getDuration();
        seekBar.setMax(duration);
        audioViewHolder.startPlayback();
    }
}
