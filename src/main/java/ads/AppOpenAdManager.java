/*
 * Keeps at most one app-open ad, loads it in the background and shows it on request. The fields
 * are public, and AdShowCallback resets appOpenAd and isShowing when a show ends. isLoadingAd
 * prevents overlapping loads, and loadTime makes a held ad expire after four hours.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import callbacks.AdDismissCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

/** The app-open ad shown when the app returns to the foreground (MainApplication.onStart). */
public final class AppOpenAdManager {
    /**
     * Four hours in milliseconds: 4 × 60 × 60 × 1000 = 14,400,000. The 4L makes the product a
     * long.
     */
    private static final long VALID_MS = 4L * 60 * 60 * 1000;
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowing;
    public long loadTime;

    public boolean isAdAvailable() {
        return appOpenAd != null && System.currentTimeMillis() - loadTime < VALID_MS;
    }

    public void loadAd(Context context) {
        // Returns when a load is already running or a fresh ad is held, so repeated calls make at
        // most one request.
        if (isLoadingAd || isAdAvailable()) return;
        isLoadingAd = true;
        AppOpenAd.load(context, context.getString(R.string.app_open_ad), new AdLoadRequest(new builders.RequestBuilder(0)), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
                // The age check counts from here, so an ad loaded at time t is available until t +
                // 14,400,000 ms.
                loadTime = System.currentTimeMillis();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                isLoadingAd = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.getMessage());
            }
        });
    }

    /** Shows the loaded ad; without one, reports completion and starts a load. */
    public void showAdIfAvailable(Activity activity, AdDismissCallback callback) {
        // Ignored while an ad is on screen, and the callback is not called in that case.
        if (isShowing) return;
        if (!isAdAvailable()) {
            // The caller is told the ad is done even though none was shown, so its flow continues.
            callback.onShowAdComplete();
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AdShowCallback(this, callback, activity));
        isShowing = true;
        appOpenAd.show(activity);
    }
}
