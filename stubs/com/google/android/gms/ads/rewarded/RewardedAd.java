// Stand-in for Google Mobile Ads (AdMob) RewardedAd: load always reports failure (no fill).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import ads.AdLoadRequest;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, RewardedAdLoadCallback callback) {
        AdLoadCallback.failLater(callback);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /**
     * A Runnable stands where the SDK takes OnUserEarnedRewardListener.
     */
    public abstract void show(Activity activity, Runnable onUserEarnedReward);
}
