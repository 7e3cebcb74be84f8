// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package appupdate;

import app.update.UpdateInfo;
import tasks.TaskCompletionSource;

/** Answers the update-info request: update not available (availability 1). */
public final class UpdateInfoRequest implements Runnable {
    private final String packageName;
    private final TaskCompletionSource source;

    public UpdateInfoRequest(UpdateSession session, TaskCompletionSource source, String packageName,
            TaskCompletionSource result, int kind) {
        this.packageName = packageName;
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(new UpdateInfo(packageName, 1));
    }
}
