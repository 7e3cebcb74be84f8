// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package appupdate;

import android.content.Context;

public final class UpdateContext {
    public final Context context;

    public UpdateContext(Context context, int kind) {
        this.context = context;
    }
}
