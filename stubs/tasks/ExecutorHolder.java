// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package tasks;

import concurrency.Executor;

public final class ExecutorHolder {
    public static final Executor executor = new Executor();
}
