package scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import qd.ScopeBridge;

/** kotlinx CoroutineScope(context) under an app name (shim). */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ScopeBridge create(CoroutineContext context) {
        return ScopeBridge.of(CoroutineScopeKt.CoroutineScope(context));
    }
}
