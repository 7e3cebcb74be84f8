// Stand-in for Firebase Analytics (needs google-services configuration): events are only logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    /** Names of the events logged so far. */
    public final List<String> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Params are dropped; only the event name is kept and logged.
     */
    public void logEvent(String name, Bundle params) {
        events.add(name);
        Log.d("FirebaseAnalytics", "event " + name);
    }
}
