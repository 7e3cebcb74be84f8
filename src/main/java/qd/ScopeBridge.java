package qd;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Hands a real CoroutineScope on under every CoroutineScope alias (shim). */
public final class ScopeBridge implements androidx.lifecycle.d0_2, qd.a0_2, runtime.TaskScope, concurrency.TaskScope, scopes.CoroutineScope, app.tasks.TaskScope, scopes.TaskScope, tasks.TaskScope {
    private final CoroutineScope target;

    private ScopeBridge(CoroutineScope target) {
        this.target = target;
    }

    public static ScopeBridge of(CoroutineScope s) {
        return s instanceof ScopeBridge ? (ScopeBridge) s : new ScopeBridge(s);
    }

    /** A receiver handed over by kotlinx, made castable to the aliases. */
    public static Object receiver(Object v) {
        return v instanceof CoroutineScope && !(v instanceof a0_2) ? new ScopeBridge((CoroutineScope) v) : v;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return target.getCoroutineContext();
    }
}
