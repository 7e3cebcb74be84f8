// Stand-in for the Google Mobile Ads SDK initializer internals (MobileAds.initialize): initialization completes at once, no adapters.
package mobileads;

public final class OnInitListener {
    /** OnInitializationCompleteListener. */
    public interface Callback {
        void onInitialized(Object status);
    }

    public final MobileAdsInitializer initializer;

    public OnInitListener(MobileAdsInitializer initializer) {
        this.initializer = initializer;
    }
}
