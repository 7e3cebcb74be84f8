// Stand-in for the Google Mobile Ads SDK initializer internals (MobileAds.initialize): initialization completes at once, no adapters.
package mobileads;

import android.content.Context;

import java.util.ArrayList;

import a7.o_2;

public final class MobileAdsInitializer {
    private static MobileAdsInitializer instance;
    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final Object listeners = new ArrayList();
    public Object service;
    public final Object requestConfiguration = new o_2();

    public static synchronized MobileAdsInitializer getInstance() {
        if (instance == null) instance = new MobileAdsInitializer();
        return instance;
    }

    public void ensureService(Context context) {
        if (service == null) service = new IMobileAdsService.Local();
    }

    /** Adapter name to state; no mediation adapters are present. */
    public Object getInitializationStatus() {
        // Always empty in this stub, while the Mobile Ads SDK reports a status for each adapter.
        return new java.util.HashMap<String, Object>();
    }

    public void initializeOnCurrentThread(Context context) {
        ArrayList pending;
        synchronized (lock) {
            initialized = true;
            initializing = false;
            pending = new ArrayList((ArrayList) listeners);
            ((ArrayList) listeners).clear();
        }
        for (Object listener : pending) ((OnInitListener.Callback) listener).onInitialized(getInitializationStatus());
    }
}
