// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package listeners;

import java.util.ArrayList;
import java.util.List;

import androidx.emoji2.text.u_2;
import tasks.ListenerWrapper;

public final class TaskListenerHolder {
    private final List<ListenerWrapper> listeners = new ArrayList<>();

    public synchronized void add(ListenerWrapper listener) {
        listeners.add(listener);
    }

    public void flush(u_2 task) {
        List<ListenerWrapper> ready;
        synchronized (this) {
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ListenerWrapper listener : ready) listener.complete(task);
    }
}
