/*
 * Coroutine body that sets an ImageScanState's progress back to 0 and returns Unit without
 * suspending.
 */
package app.cleanup;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ResetProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageScanState store;

    public ResetProgressAction(ImageScanState store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Scope argument unused; each start gets a fresh instance over the same state.
        return new ResetProgressAction(store, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetProgressAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // setValue, unlike postValue, updates the value immediately and must run on the main
        // thread, so this coroutine needs a main-thread dispatcher.
        store.progress.setValue(new Integer(0));
        return kotlin.Unit.INSTANCE;
    }
}
