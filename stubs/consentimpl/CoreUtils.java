// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package consentimpl;

import android.app.Application;

public final class CoreUtils {
    public static String hashedDeviceId(Application application) {
        // Hashes the package name, not the device ID.
        return Integer.toHexString(application.getPackageName().hashCode()).toUpperCase();
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
