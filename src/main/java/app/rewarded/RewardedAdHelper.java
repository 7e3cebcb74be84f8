/*
 * Loads one rewarded ad per call and shows it the moment it arrives, or skips straight to onDone
 * when the user is premium, ads are off, or the activity cannot host it. show and showRewardedAd
 * forward unchanged to loadRewardedAd, so every entry point shares the same guard and callbacks.
 * onDone is the single continuation: it runs from the guard, after a failed load, after dismissal,
 * or after a failed show.
 */
package app.rewarded;

import android.app.Activity;
import android.util.Log;
import ads.AdLoadRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import kotlin.jvm.functions.Function0;

/**
 * Rewarded ads, shown after a recovery. onDone runs once the ad is over or when none is shown
 * (premium user, ads switched off, load failed), so the caller always moves on.
 */
public final class RewardedAdHelper {
    private static final String TAG = "RewardedAd";

    public static void loadRewardedAd(Activity activity, String adUnitId, boolean premium, boolean adsEnabled, Function0<?> onDone) {
        // A finishing or destroyed activity cannot host a full-screen ad, so the caller continues
        // at once rather than waiting for a load that could never be shown.
        if (premium || !adsEnabled || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            onDone.invoke();
            return;
        }
        RewardedAd.load(activity, adUnitId, new AdLoadRequest(new builders.RequestBuilder(0)), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // The callback is attached before show, so neither a dismissal nor a show failure
                // can leave onDone uncalled.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() { onDone.invoke(); }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) { onDone.invoke(); }
                });
                ad.show(activity, () -> Log.d(TAG, "onUserEarnedReward"));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e(TAG, "onAdFailedToLoad: " + error.getMessage());
                onDone.invoke();
            }
        });
    }

    public static void show(Activity activity, String adUnitId, boolean premium, boolean adsEnabled, Function0<?> onDone) {
        loadRewardedAd(activity, adUnitId, premium, adsEnabled, onDone);
    }

    public void showRewardedAd(Activity activity, String adUnitId, boolean premium, boolean adsEnabled, Function0<?> onDone) {
        loadRewardedAd(activity, adUnitId, premium, adsEnabled, onDone);
    }
}
