package app.recovery.ui;

import com.example.mediarecoveryapp.fragments.RecoverImageFragment;
import kotlin.ResultKt;
import continuation.CallContinuation;
import kotlin.Unit;
import functions.BinaryCallable;
import observers.ObserverAdapter;
import runtime.TaskScope;
import app.playlist.viewmodel.PlaybackViewModel;
import suspending.SuspendBlock;
import suspension.SuspendState;

/**
 * Subscribes a mode-0 ScanResultsObserver to the scan-state media list. The body never suspends.
 */
public final class ScanStateCoroutine extends SuspendBlock implements BinaryCallable {
    public final RecoverImageFragment fragment;

    public ScanStateCoroutine(RecoverImageFragment recoverImageFragment, CallContinuation continuation) {
        super(2, continuation);
        this.fragment = recoverImageFragment;
    }

    @Override
    public final CallContinuation create(Object obj, CallContinuation continuation) {
        return new ScanStateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScanStateCoroutine coroutine = (ScanStateCoroutine) create((TaskScope) obj, (CallContinuation) obj2);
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
        // Reading scanStateLazy here creates the scan state if nothing has read it before.
        PlaybackViewModel scanState = (PlaybackViewModel) recoverImageFragment.getViewModel().scanStateLazy.getValue();
        androidx.lifecycle.c0_2 liveData = scanState.items;
        androidx.fragment.app.k1_2 lifecycleOwner = recoverImageFragment.r();
        ScanResultsObserver observer = new ScanResultsObserver(recoverImageFragment, 0);
        // Each run adds another observer. This uses the same ObserverAdapter kind as
        // SummaryStateCoroutine, and only the observer mode differs.
        liveData.e(lifecycleOwner, new ObserverAdapter(9, observer));
        return Unit.INSTANCE;
    }
}
