/*
 * Computes an adaptive banner size for a container and keeps a banner view so it can be shown and
 * released. adView starts null and is assigned only outside this class.
 */
package app.banner;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import ads.BannerSize;
import ads.BaseBannerView;

/** Holds the scan screen's banner view so the fragment can pause, resume and destroy it. */
public final class BannerAdManager {
    public BaseBannerView adView;

    /** An anchored adaptive size as wide as the container (or the screen while it is not laid out). */
    public static BannerSize adaptiveSize(Activity activity, FrameLayout container) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float widthPixels = container.getWidth();
        // A container that has not been laid out reports width 0, so the screen width is used in
        // its place.
        if (widthPixels == 0f) {
            widthPixels = metrics.widthPixels;
        }
        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392 dp after
        // truncation.
        return BannerSize.anchoredAdaptive(activity, (int) (widthPixels / metrics.density));
    }

    /** Makes the banner visible, if one was created. */
    public void show() {
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        }
    }

    public void destroy() {
        if (adView != null) {
            adView.destroy();
            // Nulling the view after destroy makes repeated destroy() and show() calls no-ops.
            adView = null;
        }
    }
}
