/*
 * Attached by AppOpenAdManager to an ad just before it is shown. Closing the ad and failing to
 * show it both run the same finish step.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import callbacks.AdDismissCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Full-screen events of an app-open ad: clears the shown ad, reports completion and loads the next. */
public final class AdShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AdDismissCallback callback;
    public final Activity activity;

    public AdShowCallback(AppOpenAdManager manager, AdDismissCallback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.getMessage());
        finish();
    }

    private void finish() {
        // Dropping the ad and clearing the showing flag first lets the loadAd call below proceed,
        // since loadAd returns early while an ad is available.
        manager.appOpenAd = null;
        manager.isShowing = false;
        callback.onShowAdComplete();
        // Preloads the next ad, using this activity as the context.
        manager.loadAd(activity);
    }
}
