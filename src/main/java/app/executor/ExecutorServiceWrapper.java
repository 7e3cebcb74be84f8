/*
 * Forwards each ExecutorService call unchanged to the ThreadPoolExecutor given at construction, so
 * callers see only the ExecutorService interface. No overridden method adds behaviour of its own.
 * Results, exceptions and lifecycle state all come from the delegate, and even toString returns
 * the delegate's text. The two static fields are not read by any method in this class.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorServiceWrapper implements ExecutorService {

    /**
     * Equals 10000. TimeUnit converts 10 seconds to milliseconds once, when the class loads.
     */
    public static final long TEN_SECONDS_MILLIS = TimeUnit.SECONDS.toMillis(10);

    /**
     * Static and volatile, so all instances share one value and a write on one thread is visible
     * to reads on other threads. A read-modify-write such as ++ is still not atomic.
     */
    public static volatile int cachedCount = 0;

    /**
     * Declared as ExecutorService although the constructor only accepts a ThreadPoolExecutor. It
     * is public, so callers can reach the pool directly and skip the wrapper.
     */
    public final ExecutorService delegate;

    public ExecutorServiceWrapper(ThreadPoolExecutor executorService) {
        // There is no null check. A null pool only shows up as a NullPointerException on the first
        // forwarded call.
        this.delegate = executorService;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        // Returns the delegate's list of queued tasks that never started running.
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, timeout, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, timeout, timeUnit);
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return this.delegate.submit(runnable, result);
    }

    @Override
    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }
}
