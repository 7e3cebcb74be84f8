package app.recovery.ui;

import com.example.mediarecoveryapp.fragments.RecoverImageFragment;
import kotlin.ResultKt;
import continuation.CallContinuation;
import kotlin.Unit;
import functions.BinaryCallable;
import observers.ObserverAdapter;
import runtime.TaskScope;
import suspending.SuspendBlock;
import suspension.SuspendState;

/**
 * Like ScanStateCoroutine, but it observes the summary media list with a mode-1 observer. That
 * mode switches between the empty state and the results view.
 */
public final class SummaryStateCoroutine extends SuspendBlock implements BinaryCallable {
    public final RecoverImageFragment fragment;

    public SummaryStateCoroutine(RecoverImageFragment recoverImageFragment, CallContinuation continuation) {
        super(2, continuation);
        this.fragment = recoverImageFragment;
    }

    @Override
    public final CallContinuation create(Object obj, CallContinuation continuation) {
        return new SummaryStateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SummaryStateCoroutine coroutine = (SummaryStateCoroutine) create((TaskScope) obj, (CallContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = RecoverImageFragment.DEFAULT_MODE;
        RecoverImageFragment recoverImageFragment = this.fragment;
        recoverImageFragment.getViewModel().getSummaryState().reload();
        androidx.lifecycle.c0_2 liveData = recoverImageFragment.getViewModel().getSummaryState().mediaList;
        androidx.fragment.app.k1_2 lifecycleOwner = recoverImageFragment.r();
        ScanResultsObserver observer = new ScanResultsObserver(recoverImageFragment, 1);
        // Every run registers one more observer on the summary list.
        liveData.e(lifecycleOwner, new ObserverAdapter(9, observer));
        return Unit.INSTANCE;
    }
}
