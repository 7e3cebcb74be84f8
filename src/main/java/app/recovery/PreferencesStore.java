package app.recovery;

import android.annotation.SuppressLint;
import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one SharedPreferences file: language, first-run flag, prices, the premium
 * flag (written only by billing), the ads switch and the per-day recovery counters (keys
 * "&lt;today&gt;&lt;type&gt;"). One instance per process, so every screen sees the same values.
 */
public final class PreferencesStore {
    public static final String FILE = "AppPreferences";
    public static final String KEY_PREMIUM = "isPremium";
    public static final String KEY_ADS_ENABLED = "adsEnabled";

    @SuppressLint("StaticFieldLeak")
    private static PreferencesStore instance;

    public final SharedPreferences sharedPreferences;
    public final SharedPreferences prefs;
    private final Context app;

    private PreferencesStore(Context context) {
        app = context;
        sharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        prefs = sharedPreferences;
    }

    public static synchronized PreferencesStore get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.app != app) {
            instance = new PreferencesStore(app);
        }
        return instance;
    }

    /** The store of the running application (the facade is built without a Context). */
    public static PreferencesStore get() {
        return get(ActivityThread.currentApplication());
    }

    public SharedPreferences getPrefs() { return prefs; }
    public SharedPreferences getSharedPreferences() { return sharedPreferences; }

    public boolean isPremium() { return prefs.getBoolean(KEY_PREMIUM, false); }
    public void setPremium(boolean premium) { prefs.edit().putBoolean(KEY_PREMIUM, premium).apply(); }
    public boolean isPro() { return isPremium(); }
    public boolean isPurchased() { return isPremium(); }
    public boolean isActive() { return isPremium(); }
    /** Premium users get plain dialogs, free users bottom sheets. */
    public boolean useDialogs() { return isPremium(); }
    public boolean isDialogMode() { return isPremium(); }
    public boolean isFromScanFragment() { return isPremium(); }
    public boolean isFinished() { return isPremium(); }
    /** Passed where the rewarded-ad call takes the premium flag. */
    public boolean isAdsAllowed() { return isPremium(); }

    /** Remote-config switch for ads; nothing fetches it, so it keeps its default (on). */
    public boolean isEnabled() { return prefs.getBoolean(KEY_ADS_ENABLED, true); }
    public boolean isEnable() { return isEnabled(); }
    public boolean isAvailable() { return isEnabled(); }
    public boolean isPersonalized() { return isEnabled(); }

    public int getDateCount(String key) { return prefs.getInt(key, 0); }
    public int getCount(String key) { return getDateCount(key); }
    public int getRecoveredCount(String key) { return getDateCount(key); }

    public void incrementCount(String key) { prefs.edit().putInt(key, getDateCount(key) + 1).apply(); }
    /** Counts one recovered file under the given day key. */
    public void insert(String key) { incrementCount(key); }
}
