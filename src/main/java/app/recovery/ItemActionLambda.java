/*
 * Performs an action on one media item in a gallery row, chosen by kind. Kind 0 toggles the item
 * in the adapter's selection and refreshes the bottom bar and the rows. Any other kind builds an
 * audio player dialog for the item's file and prepares a MediaPlayer asynchronously. It wires the
 * prepared, error, completion, play/pause and seek listeners, shows the dialog, and sets up the
 * handler and seek-progress task. AudioPreparedListener later uses these to start playback.
 */
package app.recovery;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.io.File;
import java.io.IOException;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AlertDialog;
import click.ClickHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.example.mediarecoveryapp.model.MediaItem;
import tasks.SeekProgressTask;

public final class ItemActionLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final MediaItemHolder owner;
    public final MediaItem item;

    public ItemActionLambda(MediaItemHolder mediaItemHolder, MediaItem mediaItem, int kind) {
        super(0);
        this.kind = kind;
        this.owner = mediaItemHolder;
        this.item = mediaItem;
    }

    public final void runAction() {
        int kind = this.kind;
        MediaItem mediaItem = this.item;
        MediaItemHolder mediaItemHolder = this.owner;
        switch (kind) {
            case 0:
                MediaGalleryAdapter adapter = mediaItemHolder.adapter;
                // A membership test picks the toggle direction, so each call flips the item's
                // selection.
                if (adapter.selectedItems.contains(mediaItem)) {
                    adapter.selectedItems.remove(mediaItem);
                } else {
                    adapter.selectedItems.add(mediaItem);
                }
                MediaGalleryAdapter.updateBottomBar(adapter);
                // The checkbox is set from the set after the toggle, so it always matches the
                // stored selection.
                mediaItemHolder.selectBox.setChecked(adapter.selectedItems.contains(mediaItem));
                // The month header's select-all state is rebound from the new selection.
                adapter.notifyDataSetChanged();
                return;
            default:
                MediaGalleryAdapter galleryAdapter = mediaItemHolder.adapter;
                View playerView = LayoutInflater.from(galleryAdapter.context).inflate(R.layout.dialog_audio_player, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(galleryAdapter.context, R.style.CustomProgressDialog).setView(playerView).setTitle("Audio Player");
                // Back presses and outside touches do not close the player.
                builder.setCancelable(false);
                mediaItemHolder.dialog = builder.create();
                TextView fileNameView = (TextView) playerView.findViewById(R.id.tvFileName);
                SeekBar seekBar = (SeekBar) playerView.findViewById(R.id.seekBar);
                ImageView playPauseButton = (ImageView) playerView.findViewById(R.id.ivPlayPause);
                TextView timeStartView = (TextView) playerView.findViewById(R.id.tvTimeStart);
                TextView timeEndView = (TextView) playerView.findViewById(R.id.tvTimeEnd);
                LinearLayout closeButton = (LinearLayout) playerView.findViewById(R.id.ivCloseAudio);
                String path = mediaItem.path;
                // A null path stops here with an exception, before any player is created.
                Intrinsics.checkNotNull(path);
                fileNameView.setText(new File(path).getName());
                Intrinsics.checkNotNull(closeButton);
                ClickHelper.setOnSafeClick(closeButton, new HolderClickListener(mediaItemHolder, 0));
                String audioPath = mediaItem.path;
                // If the file is missing, only a toast is shown; the built dialog is never shown
                // and no player is created.
                if (new File(audioPath).exists()) {
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(audioPath);
                        // Preparation finishes later, and AudioPreparedListener starts playback
                        // then. The dialog is shown meanwhile with no audio yet.
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(new AudioPreparedListener(mediaItemHolder, seekBar, mediaPlayer));
                        mediaPlayer.setOnErrorListener(new MediaErrorListener(galleryAdapter, 1));
                        // The holder's player is assigned only after setDataSource and
                        // prepareAsync succeed. On failure it keeps its previous value.
                        mediaItemHolder.player = mediaPlayer;
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Releases the failed player, because nothing else references it.
                        mediaPlayer.release();
                        Toast.makeText(galleryAdapter.context, "Error playing audio", 0).show();
                        AppCompatDialog audioDialog = mediaItemHolder.dialog;
                        if (audioDialog != null) {
                            // The dismiss is a no-op in effect, because the dialog was created but
                            // not yet shown on this path.
                            audioDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    Intrinsics.checkNotNull(playPauseButton);
                    ClickHelper.setOnSafeClick(playPauseButton, new HolderClickListener(mediaItemHolder, 1));
                    MediaPlayer currentPlayer = mediaItemHolder.player;
                    if (currentPlayer != null) {
                        // Goes through the holder's player, which is the player assigned just
                        // above.
                        currentPlayer.setOnCompletionListener(new PlaybackCompletionListener(mediaItemHolder, 1));
                    }
                    seekBar.setOnSeekBarChangeListener(new SeekBarListener(1, mediaItemHolder));
                    AppCompatDialog dialog = mediaItemHolder.dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    // The Handler is bound to the current thread's looper. The seek task that
                    // AudioPreparedListener posts runs on that thread.
                    mediaItemHolder.handler = new Handler();
                    mediaItemHolder.seekRunnable = new SeekProgressTask(mediaItemHolder, seekBar, timeStartView, timeEndView, 4, 0);
                } else {
                    Toast.makeText(galleryAdapter.context, "Audio file not found", 0).show();
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Both kinds take the same path: runAction does the branching, and Unit is returned either
        // way.
        switch (this.kind) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}
