/*
 * Holds a numeric threshold for DI logging. isEnabled compares a level against it, and log writes
 * the message through android.util.Log at info level under the tag [Koin].
 */
package app.logging;

import android.util.Log;

/** DI logger; levels 0 debug, 1 info-low, 2 info, 3 error, 4 none (the default: silent). */
public final class DiLogger {
    public int level = 4;

    public final boolean isEnabled(int at) {
        // With the default of 4, only levels of 4 or more pass: isEnabled(3) is false and
        // isEnabled(4) is true.
        return at >= level;
    }

    public static void log(int at, String message) {
        Log.i("[Koin]", message);
    }
}
