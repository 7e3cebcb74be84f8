// Stand-in for Google Mobile Ads (AdMob) NativeAd and its AdLoader: a native load always reports failure.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import ads.AdLoadRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    /** Stand-in for com.google.android.gms.ads.AdLoader built for native ads. */
    public static final class Loader {
        private final AdListener listener;

        /**
         * onLoaded is dropped; only onAdFailedToLoad ever fires, unlike the SDK's AdLoader, which
         * can deliver ads.
         */
        public Loader(Context context, String adUnitId, OnNativeAdLoadedListener onLoaded, AdListener listener) {
            this.listener = listener;
        }

        public void loadAd(AdLoadRequest request) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(
                    () -> listener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill (ads are not served in this build)")));
        }
    }
}
