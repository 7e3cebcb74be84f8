/*
 * Produces threads through a BaseThreadFactory delegate. Each runnable is first wrapped in a
 * ServiceTimeoutTask that also receives this factory, and each thread is given a numbered name.
 * The daemon flag and the default error handler are stored in public fields. The wrapper can reach
 * those fields through the factory reference; newThread itself doesn't apply them.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import handlers.StandardErrorHandler;
import threads.BaseThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String threadName;
    public final ErrorHandler uncaughtHandler;
    public final boolean isDaemon;
    public final AtomicInteger threadCount;

    public NamedThreadFactory(BaseThreadFactory delegate, String threadName, boolean isDaemon) {
        StandardErrorHandler errorHandler = ErrorHandler.DEFAULT;
        this.threadCount = new AtomicInteger();
        this.delegate = delegate;
        this.threadName = threadName;
        this.uncaughtHandler = errorHandler;
        this.isDaemon = isDaemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // The delegate's thread runs this wrapper, not r directly.
        app.billing2.ServiceTimeoutTask wrapped = new app.billing2.ServiceTimeoutTask(this, 18, r);
        Thread thread = delegate.newThread(wrapped);
        StringBuilder sb = new StringBuilder("glide-");
        sb.append(threadName);
        sb.append("-thread-");
        // getAndIncrement starts at 0 and is atomic, so concurrent calls get distinct numbers. For
        // example, the third thread for threadName "source" ends in "source-thread-2".
        sb.append(threadCount.getAndIncrement());
        thread.setName(sb.toString());
        return thread;
    }
}
