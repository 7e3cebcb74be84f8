/*
 * Stateless static helpers called directly from screens; each stands alone, and the private
 * constructor prevents instances.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's small helpers: analytics event, hiding a view, opening a web address, a toast, a state check. */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** Logs an analytics event named after the screen action. */
    public static void logEvent(Context context, String event) {
        Bundle params = new Bundle();
        // The event name is also copied into an "event" parameter, so the same string appears as
        // the event name and inside its parameters.
        params.putString("event", event);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }

    /** View.gone(). */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Opens a web address in the browser. */
    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK,
            // otherwise startActivity throws.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app able to handle the address, this only logs; the caller gets no error and
            // no toast.
            Log.e("OpenUrl", "No app can open " + url);
        }
    }

    /** A short toast. */
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Fails with the message when the condition does not hold. */
    public static void check(String message, boolean condition) {
        // A false condition throws IllegalStateException carrying the message; a true one returns
        // with no effect.
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
