/*
 * Creates a new NativeAdFetcher on each call and supplies the ads switch from PreferencesStore.
 * The size and type arguments are accepted but not passed on.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.recovery.PreferencesStore;
import callback.NativeAdCallback;

/** Shows a native ad in a container through the app's native ad loader (the container hides when none loads). */
public final class NativeAdLoader {
    public void showNativeAd(Activity activity, FrameLayout container, String adUnitId, NativeAdSize options, boolean isPremium, AdType type, NativeAdCallback callback) {
        new NativeAdFetcher().loadNativeAd(activity, container, adUnitId, isPremium, PreferencesStore.get().isEnabled(), callback);
    }
}
