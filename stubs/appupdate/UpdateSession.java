// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package appupdate;

import logging.Logger;
import updateservice.UpdateRequester;

public final class UpdateSession {
    public static final Logger logger = new Logger("AppUpdateService");
    public final UpdateRequester requester = new UpdateRequester();
}
