// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package logging;

import android.util.Log;

public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void error(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
