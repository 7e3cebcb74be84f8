// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package updateservice;

import tasks.TaskCompletionSource;

public final class UpdateRequester {
    public void post(Runnable request, TaskCompletionSource source) {
        request.run();
    }
}
