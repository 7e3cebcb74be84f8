package app.recovery;

import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;


import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The row player's seek-bar updater (kind 3 of the merged runnable; ActionRunnable kind 2 is the
 * fragment's twin): progress, "mm:ss" played and "-mm:ss" left, again every second while a player is set.
 */
public final class SeekBarUpdater implements Runnable {
    public final SeekBar seekBar;
    public final AudioViewHolder holder;
    public final TextView timeStart;
    public final TextView timeEnd;
    public final int kind;

    public SeekBarUpdater(SeekBar seekBar, AudioViewHolder holder, TextView timeStart, TextView timeEnd, int kind, int unused) {
        this.seekBar = seekBar;
        this.holder = holder;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.kind = kind;
    }

    private static String format(long ms) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(ms);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(minutes);
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    @Override
    public final void run() {
        MediaPlayer player = holder.mediaPlayer;
        // The close button releases the player and clears the field, which ends the updates.
        if (player == null) {
            return;
        }
        int position = player.getCurrentPosition();
        seekBar.setProgress(position);
        timeStart.setText(format(position));
        timeEnd.setText("-" + format(player.getDuration() - position));
        holder.handler.postDelayed(this, 1000L);
    }
}
