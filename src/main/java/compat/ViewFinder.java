package compat;

import android.app.Activity;
import android.view.View;
import androidx.core.app.ActivityCompat;

/** ActivityCompat.requireViewById under an app name (shim). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View requireViewById(Activity activity, int id) {
        return ActivityCompat.requireViewById(activity, id);
    }
}
