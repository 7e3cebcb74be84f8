/*
 * Holds four references fixed at construction: a two-argument function, a CompletableDeferred, a
 * StoreState and the caller's CoroutineContext. The constructor takes the CompletableDeferredImpl
 * type but stores it under the CompletableDeferred interface, and only the context is checked for
 * null.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredImpl;

public final class ScopedCallback extends CallbackBase {
    public final Function2 continuation;
    public final CompletableDeferred scope;
    public final StoreState dispatcher;
    public final CoroutineContext callerContext;

    public ScopedCallback(Function2 continuation, CompletableDeferredImpl scope, StoreState dispatcher, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "callerContext");
        this.continuation = continuation;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.callerContext = coroutineContext;
    }
}
