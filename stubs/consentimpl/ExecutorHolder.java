// Stand-in for Google UMP (User Messaging Platform) consent internals: no consent form is required and ads may be requested.
package consentimpl;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
