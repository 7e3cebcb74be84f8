/*
 * Implemented by screens waiting on AdHelper.show, where onStart fires before the request begins.
 */
package ads;

/** Result of an interstitial request: onSuccess when an ad is ready to show, onFailure otherwise. */
public interface AdRequestCallback {
    void onStart();

    void onSuccess();

    void onFailure(String message);
}
