/*
 * MediaPlayer error callback shared by two adapters and chosen by mode: 0 treats owner as
 * AudioAdapter, any other value as MediaGalleryAdapter. The owner's type must match the mode, or
 * the cast throws ClassCastException inside the callback.
 */
package app.recovery;

import android.media.MediaPlayer;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    public final androidx.recyclerview.widget.RecyclerView.Adapter owner;

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        switch (this.mode) {
            case 0:
                AudioAdapter audioFragment = (AudioAdapter) this.owner;
                Intrinsics.checkNotNullParameter(audioFragment, "this$0");
                StringBuilder audioMessage = new StringBuilder();
                audioMessage.append("Error playing audio: ");
                audioMessage.append(what);
                audioMessage.append(", ");
                audioMessage.append(extra);
                // The message joins both error codes, e.g. what 1 and extra 0 give "Error playing
                // audio: 1, 0"; 0 is Toast.LENGTH_SHORT.
                Toast.makeText(audioFragment.context, audioMessage.toString(), 0).show();
                break;
            default:
                MediaGalleryAdapter mediaGalleryAdapter = (MediaGalleryAdapter) this.owner;
                Intrinsics.checkNotNullParameter(mediaGalleryAdapter, "this$0");
                StringBuilder galleryMessage = new StringBuilder();
                galleryMessage.append("Error: ");
                galleryMessage.append(what);
                galleryMessage.append(", ");
                galleryMessage.append(extra);
                Toast.makeText(mediaGalleryAdapter.context, galleryMessage.toString(), 0).show();
                break;
        }
        // Returning false reports the error as unhandled, so MediaPlayer goes on to call its
        // OnCompletionListener if one is set.
        return false;
    }

    public MediaErrorListener(androidx.recyclerview.widget.RecyclerView.Adapter adapter, int mode) {
        this.mode = mode;
        this.owner = adapter;
    }

    /**
     * Declared after the constructor but assigned in it, as onError needs.
     */
    public final int mode;
}
