// Stand-in for Google Mobile Ads (AdMob) InterstitialAd: load always reports failure (no fill).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import ads.AdLoadRequest;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialAdLoadCallback callback) {
        AdLoadCallback.failLater(callback);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
