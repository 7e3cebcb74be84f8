/*
 * Keeps the audio dialog's progress UI in step with the player. run refreshes the seek bar and
 * both labels, then reposts itself on the holder's handler every second.
 */
package tasks;

import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import app.recovery.MediaItemHolder;

/** Moves the audio dialog's seek bar and time labels with the player, once a second while it plays. */
public final class SeekProgressTask implements Runnable {
    public final MediaItemHolder holder;
    public final SeekBar seekBar;
    public final TextView startText;
    public final TextView endText;

    public SeekProgressTask(MediaItemHolder holder, SeekBar seekBar, TextView startText, TextView endText, int mask, int unused) {
        this.holder = holder;
        this.seekBar = seekBar;
        this.startText = startText;
        this.endText = endText;
    }

    public void update() {
        // Does nothing until the holder has a player that is prepared.
        if (holder.player == null || !holder.prepared) return;
        seekBar.setProgress(holder.player.getCurrentPosition());
        startText.setText(format(holder.player.getCurrentPosition()));
        endText.setText(format(holder.player.getDuration()));
    }

    @Override
    public void run() {
        update();
        // The loop stops once the holder's player or handler is set to null; until then it reposts
        // every 1000 ms.
        if (holder.player != null && holder.handler != null) holder.handler.postDelayed(this, 1000L);
    }

    private static String format(int ms) {
        // Whole seconds shown as mm:ss. For example, 125000 ms gives 125 s, shown as 02:05;
        // minutes past 99 take more digits.
        int s = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }
}
