// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package appupdate;

import android.content.Context;

public final class AppUpdateManager {
    public final Context context;
    public final UpdateSession session;

    public AppUpdateManager(Context context) {
        this.context = context;
        this.session = new UpdateSession();
    }
}
