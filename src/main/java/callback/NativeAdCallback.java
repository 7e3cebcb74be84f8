/*
 * Base listener for native ad loads that only logs each outcome; a subclass that overrides a
 * method calls super to keep the log.
 */
package callback;

import android.util.Log;

/** Outcome of a native ad load. */
public class NativeAdCallback {
    public void onAdLoaded() {
        Log.d("NativeAd", "onAdLoaded");
    }

    public void onAdFailedToLoad(String reason) {
        Log.e("NativeAd", "onAdFailedToLoad -> " + reason);
    }
}
