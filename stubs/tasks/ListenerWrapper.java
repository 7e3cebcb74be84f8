// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package tasks;

import androidx.emoji2.text.u_2;
import concurrency.Executor;
import functions.Consumer;

/** OnSuccessListener registration: the consumer gets the result on the executor when the task succeeds. */
public final class ListenerWrapper {
    private final Executor executor;
    private final Consumer consumer;

    public ListenerWrapper(Executor executor, Consumer consumer) {
        this.executor = executor;
        this.consumer = consumer;
    }

    public void complete(u_2 task) {
        if (task.exception == null) executor.execute(() -> consumer.onSuccess(task.result));
    }
}
