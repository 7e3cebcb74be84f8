package app.scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import qd.ScopeBridge;

/** kotlinx CoroutineScope(context) under an app name (shim). */
public final class Scopes {
    private Scopes() {
    }

    public static ScopeBridge of(CoroutineContext context) {
        return ScopeBridge.of(CoroutineScopeKt.CoroutineScope(context));
    }
}
