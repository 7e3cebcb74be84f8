/*
 * Binds one audio row's views and keeps the per-row playback state used by the player dialog.
 * player, handler and seekRunnable are assigned from outside. updateProgress refreshes isPlaying
 * and the seek display once from the player. pausePlayback clears isPlaying and removes any
 * pending seek callback, so the periodic updates stop until they are posted again.
 */
package app.recovery;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import tasks.SeekProgressTask;

/**
 * A locker audio row (item_audio) and the state of the player dialog it opens: the player, its
 * seek-bar updater and whether it is playing.
 */
public final class MediaItemHolder extends RecyclerView.ViewHolder {
    public static final int typeHeader = 0;
    public final MediaGalleryAdapter adapter;
    /**
     * adapter and owner always refer to the same instance.
     */
    public final MediaGalleryAdapter owner;
    public final TextView nameView;
    public final CompoundButton checkBox;
    public final CompoundButton selectBox;
    public final ImageView thumbnailView;
    public androidx.appcompat.app.AppCompatDialog dialog;
    public MediaPlayer player;
    public boolean prepared;
    public boolean isPlaying;
    public Handler handler;
    public SeekProgressTask seekRunnable;

    public MediaItemHolder(MediaGalleryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.owner = adapter;
        this.nameView = view.findViewById(R.id.tvFileName);
        this.checkBox = view.findViewById(R.id.rbSelectAudio);
        // checkBox and selectBox are the same view, so either name reaches the row's radio.
        this.selectBox = checkBox;
        this.thumbnailView = view.findViewById(R.id.imageView);
    }

    /** Shows the current position and length once, e.g. right after the player is prepared. */
    public final void updateProgress() {
        // isPlaying is false whenever no player has been set yet.
        isPlaying = player != null && player.isPlaying();
        if (seekRunnable != null) seekRunnable.update();
    }

    /** The track ended or was paused: stop the seek-bar updates. */
    public final void pausePlayback() {
        isPlaying = false;
        // Both null checks let this run safely before any playback has started.
        if (handler != null && seekRunnable != null) handler.removeCallbacks(seekRunnable);
    }
}
