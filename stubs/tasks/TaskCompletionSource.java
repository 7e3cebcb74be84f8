// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package tasks;

import androidx.emoji2.text.u_2;

public final class TaskCompletionSource {
    public final u_2 task = new u_2(0);

    public void setResult(Object result) {
        task.setResult(result);
    }
}
