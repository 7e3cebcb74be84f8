/*
 * Runs four checks in order and stops at the first failure, hiding the container and passing a
 * reason string to the callback when one is given. Otherwise it starts a Mobile Ads native load
 * whose result shows or hides that same container. The callback may be null at every point.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import callback.NativeAdCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ads: loads one into the container, which stays hidden unless an ad arrives (never for
 * premium users or while ads are switched off).
 */
public final class NativeAdFetcher {

    public void loadNativeAd(Activity activity, FrameLayout container, String adUnitId, boolean premium, boolean adsEnabled, NativeAdCallback callback) {
        String failure = null;
        if (premium) {
            failure = "Premium user";
        } else if (!adsEnabled) {
            failure = "Ads are disabled";
        } else if (activity.isFinishing() || activity.isDestroyed()) {
            failure = "Activity is finishing or destroyed";
        } else if (adUnitId.trim().isEmpty()) {
            failure = "Ad id is empty";
        }
        if (failure != null) {
            container.setVisibility(View.GONE);
            if (callback != null) callback.onAdFailedToLoad(failure);
            return;
        }
        // The loaded ad is neither kept nor bound into a view here. Its arrival only makes the
        // container visible and notifies the callback.
        new NativeAd.Loader(activity, adUnitId, ad -> {
            container.setVisibility(View.VISIBLE);
            if (callback != null) callback.onAdLoaded();
        }, new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                container.setVisibility(View.GONE);
                if (callback != null) callback.onAdFailedToLoad(error.getMessage());
            }
        }).loadAd(new AdLoadRequest(new builders.RequestBuilder(0)));
    }
}
