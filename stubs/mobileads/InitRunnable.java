// Stand-in for the Google Mobile Ads SDK initializer internals (MobileAds.initialize): initialization completes at once, no adapters.
package mobileads;

import android.content.Context;

public final class InitRunnable implements Runnable {
    private final MobileAdsInitializer initializer;
    private final Context context;

    public InitRunnable(MobileAdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.initializeOnCurrentThread(context);
    }
}
