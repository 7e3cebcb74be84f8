package permissions;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** ContextCompat.checkSelfPermission under an app name (shim). */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
