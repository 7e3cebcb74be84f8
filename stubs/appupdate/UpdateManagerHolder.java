// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package appupdate;

import app.util.SlotHolder;

public final class UpdateManagerHolder {
    public static SlotHolder instance;
}
