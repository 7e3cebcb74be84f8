/*
 * Coroutine body that asks the summary state to reload and then subscribes RecoverImageFragment to
 * that state's media list. It uses a mode-1 ScanResultsObserver bound to the view lifecycle owner,
 * so the results and empty-state views follow the list's contents.
 */
package app.recovery.ui;

import com.example.mediarecoveryapp.fragments.RecoverImageFragment;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SummaryStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecoverImageFragment fragment;

    public SummaryStateCoroutine(RecoverImageFragment recoverImageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recoverImageFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SummaryStateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SummaryStateCoroutine coroutine = (SummaryStateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RecoverImageFragment recoverImageFragment = this.fragment;
        // reload is called before subscribing. Whatever value mediaList holds when observe runs is
        // delivered to the new observer once the view is started.
        recoverImageFragment.getViewModel().getSummaryState().reload();
        androidx.lifecycle.LiveData liveData = recoverImageFragment.getViewModel().getSummaryState().mediaList;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = recoverImageFragment.getViewLifecycleOwner();
        ScanResultsObserver observer = new ScanResultsObserver(recoverImageFragment, 1);
        // Each run of this coroutine adds one more observer on the same LiveData.
        liveData.observe(lifecycleOwner, observer::invoke);
        return Unit.INSTANCE;
    }
}
