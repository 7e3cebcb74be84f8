/*
 * Handles the outcome of a banner ad request. On success it moves the manager's current ad view
 * into the given container and shows the container. On failure it logs the reason and sets the
 * container to GONE, so it takes no space.
 */
package banner;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.banner.BannerAdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Puts the loaded banner into its container, or hides the container when none loads. */
public final class BannerListener extends AdListener {
    public final BannerAdManager manager;
    public final FrameLayout container;

    public BannerListener(BannerAdManager manager, FrameLayout container) {
        this.manager = manager;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        View adView = manager.adView;
        if (adView == null) return;
        // A view can have only one parent, and addView throws if the ad view is still attached to
        // an earlier container, so it is detached first.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("AdsInformation", "onAdFailedToLoad -> " + error.getMessage());
        container.setVisibility(View.GONE);
    }
}
