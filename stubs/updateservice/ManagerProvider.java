// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package updateservice;

import appupdate.AppUpdateManager;
import appupdate.UpdateContext;

public final class ManagerProvider {
    private final AppUpdateManager manager;

    public ManagerProvider(UpdateContext context) {
        manager = new AppUpdateManager(context.context);
    }

    public Object get() {
        return manager;
    }
}
