// Stand-in for Play Core in-app updates (AppUpdateManager.getAppUpdateInfo): no update is ever available.
package androidx.emoji2.text;

import listeners.TaskListenerHolder;

/** A Play Core Task: result or exception, listeners run by i() once complete. */
public final class u_2 {
    public final Object A = new TaskListenerHolder();
    public boolean complete;
    public Object result;
    public Exception exception;

    public u_2(int kind) {
    }

    public void setResult(Object value) {
        result = value;
        complete = true;
        i();
    }

    public void g(Exception e) {
        exception = e;
        complete = true;
        i();
    }

    public void i() {
        if (complete) ((TaskListenerHolder) A).flush(this);
    }
}
