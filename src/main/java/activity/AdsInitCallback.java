/*
 * Runs once the ads SDK reports it is initialised and shows the splash interstitial through the
 * activity's lazily built AdHelper. The status argument is ignored, and index 1 makes the listener
 * treat the activity as a SplashActivity.
 */
package activity;

import ads.AdHelper;

import com.example.mediarecoveryapp.activities.SplashActivity;

import mobileads.OnInitListener;

/**
 * Mobile Ads initialised: shows the splash interstitial; NextScreenAdListener with index 1 leaves the splash
 * when it is dismissed or fails to show.
 */
public final class AdsInitCallback implements OnInitListener.Callback {
    public final SplashActivity activity;

    public AdsInitCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitialized(Object status) {
        ((AdHelper) activity.adHelperLazy.getValue()).showInterstitial(activity, new NextScreenAdListener(activity, 1));
    }
}
