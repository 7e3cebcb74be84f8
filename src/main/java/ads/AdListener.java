package ads;

/** Events of a shown interstitial. */
public interface AdListener {
    void onAdLoaded();

    void onAdShown();

    void onAdDismissed();

    void onAdFailedToShow();
}
