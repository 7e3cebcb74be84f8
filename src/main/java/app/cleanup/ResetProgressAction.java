package app.cleanup;

import kotlin.ResultKt;

/**
 * Coroutine body that only resets the image scan's progress to 0 and finishes at once. The 0 pairs
 * with the 100 that ImageScanJob passes to progress when its walk ends.
 */
public final class ResetProgressAction extends suspending.SuspendingBlock implements functions.BinaryFunction {
    public final ImageScanState store;

    public ResetProgressAction(ImageScanState store, continuation.ContinuationHandle completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final continuation.ContinuationHandle create(Object value, continuation.ContinuationHandle completion) {
        return new ResetProgressAction(store, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetProgressAction) create((concurrency.TaskScope) qd.ScopeBridge.receiver(scope), (continuation.ContinuationHandle) yc.ContinuationBridge.of((kotlin.coroutines.Continuation<?>) completion))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.SuspendState suspended = intrinsics.SuspendState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        store.progress.g(new Integer(0));
        return kotlin.Unit.INSTANCE;
    }
}
