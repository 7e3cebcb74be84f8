/*
 * Wraps a context and builds the ad settings and the premium-state store from it on demand.
 * getAdSettings returns a new AdSettings on every call, while getPremiumManager goes through
 * PreferencesStore.get.
 */
package base;

import android.content.Context;

import app.recovery.PreferencesStore;
import settings.AdSettings;

/** The shared objects an activity of this family reads: ad settings and the premium state. */
public final class AppComponents {
    public final Context context;

    public AppComponents(Context context) {
        this.context = context;
    }

    public AdSettings getAdSettings() {
        return new AdSettings(context);
    }

    public PreferencesStore getPremiumManager() {
        return PreferencesStore.get(context);
    }
}
