/*
 * Ties video playback to the screen's surface. When the surface appears, a new MediaPlayer plays
 * the intent's URI into it, and the spinner is hidden once playback starts, when setup throws, or
 * when there is no URI. When the surface goes away, the activity is asked to release that player.
 */
package base;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import com.example.mediarecoveryapp.activities.VideoScreenActivity;

/** Starts the screen's player on the video surface once it exists (the video is the intent's data), and releases it with the surface. */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final VideoScreenActivity activity;

    public SurfaceCallback(VideoScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Uri video = activity.getIntent().getData();
        if (video == null) {
            activity.binding.progressBar.setVisibility(View.GONE);
            return;
        }
        MediaPlayer player = new MediaPlayer();
        // The player is stored on the activity before any setup call, so releaseMediaPlayer can
        // still reach it when setDataSource or prepareAsync throws.
        activity.mediaPlayer = player;
        try {
            player.setDataSource(activity, video);
            player.setDisplay(holder);
            player.setOnPreparedListener(mp -> {
                activity.binding.progressBar.setVisibility(View.GONE);
                mp.start();
            });
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("VideoScreen", "Cannot play " + video + ": " + e.getMessage());
            activity.binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        activity.releaseMediaPlayer();
    }
}
