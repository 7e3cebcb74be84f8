/*
 * Bundles what a screen needs to set up its ads: its context, the app's shared preferences read
 * once at construction, and a native ad size that is always SMALL.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import ads.NativeAdSize;
import app.recovery.PreferencesStore;

/** Ad settings for a screen: the context, the app preferences (ad unit overrides) and the native ad template. */
public final class AdSettings {
    public final Context context;
    public final SharedPreferences preferences;

    public AdSettings(Context context) {
        this.context = context;
        this.preferences = PreferencesStore.get(context).sharedPreferences;
    }

    public NativeAdSize getNativeAdOptions() {
        return NativeAdSize.SMALL;
    }
}
