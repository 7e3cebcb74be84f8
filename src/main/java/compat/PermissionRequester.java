package compat;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

/** ActivityCompat permission requests under an app name (shim). */
public final class PermissionRequester {
    /** ActivityCompat's permission-compat delegate slot, read by the code; unused. */
    public static int state;

    private PermissionRequester() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
