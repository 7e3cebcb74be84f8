// Stand-in for Google Mobile Ads (AdMob) LoadAdError: every load here ends with NO_FILL.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill (ads are not served in this build)");
    }

    /** Reports the load result on the main thread, as the SDK does. */
    static void postFailure(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
