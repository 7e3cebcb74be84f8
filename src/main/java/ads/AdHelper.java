/*
 * Loads interstitial ads through the Mobile Ads SDK and shows them later, with all state held
 * statically. request() fills the single interstitialAd slot, and present() empties it and shows
 * the ad. A caller first loads through show(...), waits for onSuccess, and then calls
 * showInterstitial(activity, listener). Calling that without a completed load reports failure at
 * once.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial ads: show(...) requests one and reports to the AdRequestCallback; showInterstitial(activity,
 * listener) shows the ad that loaded. No ad for premium users or while ads are switched off.
 */
public final class AdHelper {
    private static final String TAG = "AdHelper";
    /** The loaded ad, shared by every AdHelper the lazies build. */
    private static InterstitialAd interstitialAd;

    /** Reports the outcome of a request: true when an ad is ready, else the reason it is not. */
    private interface Outcome {
        void done(boolean loaded, String reason);
    }

    /**
     * The checks run in order: premium, then the ads switch, then the activity's state. The first
     * match ends the request without any network load.
     */
    private static void request(Activity activity, String adUnitId, boolean premium, boolean adsEnabled, Outcome outcome) {
        if (premium) {
            outcome.done(false, "Premium user");
        } else if (!adsEnabled) {
            outcome.done(false, "Ads are disabled");
        } else if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            outcome.done(false, "Activity is finishing or destroyed");
        } else {
            // The load callback runs later. outcome is called exactly once per request, either
            // from that callback or from one of the checks above.
            InterstitialAd.load(activity, adUnitId, new AdLoadRequest(new builders.RequestBuilder(0)), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    // A new load replaces any ad still held from an earlier request.
                    interstitialAd = ad;
                    outcome.done(true, null);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Clears the slot so an ad from an earlier load cannot be shown after this
                    // failure.
                    interstitialAd = null;
                    Log.e(TAG, "onAdFailedToLoad: " + error.getMessage());
                    outcome.done(false, error.getMessage());
                }
            });
        }
    }

    public static void show(Activity activity, String adUnitId, boolean premium, boolean adsEnabled, AdRequestCallback callback) {
        // onStart always fires first, even when a check then fails the request immediately.
        callback.onStart();
        request(activity, adUnitId, premium, adsEnabled, (loaded, reason) -> {
            if (loaded) callback.onSuccess(); else callback.onFailure(reason);
        });
    }

    public static void showInterstitial(Activity activity, String adUnitId, boolean premium, boolean adsEnabled, AdRequestCallback callback) {
        show(activity, adUnitId, premium, adsEnabled, callback);
    }

    /** Shows the loaded ad; calls back (dismissed or failed to show) in every case. */
    private static void present(Activity activity, Runnable shown, Runnable dismissed, Runnable failed) {
        InterstitialAd ad = interstitialAd;
        // The slot is emptied before showing, so each loaded ad is shown at most once and a second
        // call reports failure.
        interstitialAd = null;
        // With no ad or no activity, the failure callback runs synchronously so the caller can
        // still move on.
        if (ad == null || activity == null) {
            failed.run();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() { shown.run(); }

            @Override
            public void onAdDismissedFullScreenContent() { dismissed.run(); }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) { failed.run(); }
        });
        ad.show(activity);
    }

    public static void showInterstitial(Activity activity, InterstitialListener listener) {
        present(activity, listener::onAdShown, listener::onAdDismissed, listener::onAdFailedToShow);
    }
}
