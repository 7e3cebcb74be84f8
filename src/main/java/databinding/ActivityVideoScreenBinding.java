/*
 * Holds the video screen's views, set once at construction: a SurfaceView for frames, a progress
 * bar, a native-ad frame and a back control.
 */
package databinding;

import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_video_screen. */
public final class ActivityVideoScreenBinding {
    public final ConstraintLayout root;
    public final FrameLayout adsPlaceHolderNative;
    public final SurfaceView videoView;
    public final ProgressBar progressBar;
    /**
     * The back control is a TextView, so its label and clicks are handled as text.
     */
    public final TextView backButton;

    public ActivityVideoScreenBinding(ConstraintLayout root, FrameLayout adsPlaceHolderNative, SurfaceView videoView, ProgressBar progressBar, TextView backButton) {
        this.root = root;
        this.adsPlaceHolderNative = adsPlaceHolderNative;
        this.videoView = videoView;
        this.progressBar = progressBar;
        this.backButton = backButton;
    }
}
