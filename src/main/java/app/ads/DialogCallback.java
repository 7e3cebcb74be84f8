package app.ads;

/** Result of an interstitial request: onContinue when an ad is ready to show, onError otherwise. */
public interface DialogCallback {
    void onShown();

    void onContinue();

    void onError(String message);
}
