// Stand-in for Google Mobile Ads (AdMob) AppOpenAd: load always reports failure (no fill).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import ads.AdLoadRequest;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, AppOpenAdLoadCallback callback) {
        AdLoadCallback.failLater(callback);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
