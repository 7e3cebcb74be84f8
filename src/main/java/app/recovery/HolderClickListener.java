/*
 * Handles the two buttons of the locker audio dialog held by a MediaItemHolder. Both paths work on
 * the holder's player, prepared flag, dialog, handler and seekRunnable. The play/pause path sets
 * the ivPlayPause icon from isPlaying after changing state.
 */
package app.recovery;

import android.widget.ImageView;

import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The locker audio dialog's buttons: kind 0 closes it (player released), kind 1 plays or pauses. */
public final class HolderClickListener extends Lambda<Object> implements Function0<Object> {
    public final MediaItemHolder holder;
    public final int kind;

    public HolderClickListener(MediaItemHolder holder, int kind) {
        super(0);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MediaItemHolder h = holder;
        if (kind == 0) {
            // Playback is paused through the holder before the player is released and nulled.
            h.pausePlayback();
            if (h.player != null) {
                h.player.release();
                h.player = null;
            }
            // Once reset, later play/pause taps do nothing until the holder is prepared again.
            h.prepared = false;
            if (h.dialog != null) h.dialog.dismiss();
        } else if (h.player != null && h.prepared) {
            if (h.player.isPlaying()) {
                h.player.pause();
                h.pausePlayback();
            } else {
                h.player.start();
                h.isPlaying = true;
                // Posts seekRunnable once, and only when both the handler and the runnable exist.
                if (h.handler != null && h.seekRunnable != null) h.handler.post(h.seekRunnable);
            }
            // A missing dialog or missing view skips the icon update, and playback state is still
            // changed.
            ImageView icon = h.dialog == null ? null : h.dialog.findViewById(R.id.ivPlayPause);
            if (icon != null) icon.setImageResource(h.isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
        return Unit.INSTANCE;
    }
}
