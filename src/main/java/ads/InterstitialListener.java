/*
 * Implemented by callers of AdHelper.showInterstitial, which never invokes onAdLoaded.
 */
package ads;

/** Events of a shown interstitial. */
public interface InterstitialListener {
    void onAdLoaded();

    void onAdShown();

    void onAdDismissed();

    void onAdFailedToShow();
}
