// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package app.update;

import android.app.PendingIntent;

/** AppUpdateInfo: availability 1 = UPDATE_NOT_AVAILABLE, 2 = UPDATE_AVAILABLE. */
public final class UpdateInfo {
    public final String packageName;
    public final int availability;
    public boolean flowStarted;

    public UpdateInfo(String packageName, int availability) {
        this.packageName = packageName;
        this.availability = availability;
    }

    public PendingIntent getUpdateIntent(UpdateOptions options) {
        return null;
    }
}
