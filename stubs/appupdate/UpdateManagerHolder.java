// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package appupdate;

import androidx.appcompat.widget.c4_2;

public final class UpdateManagerHolder {
    public static c4_2 instance;
}
