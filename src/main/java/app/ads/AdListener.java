package app.ads;

/** Events of a shown interstitial. */
public interface AdListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onAdFailedToShow();
}
