// Stand-in for Google Mobile Ads (AdMob) AdLoadCallback.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {}
    public void onAdFailedToLoad(LoadAdError error) {}

    /** Every load in this build reports "no fill" on the main thread. */
    public static <T> void failLater(final AdLoadCallback<T> callback) {
        LoadAdError.postFailure(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
