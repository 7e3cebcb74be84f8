/*
 * Coroutine body that subscribes RecoverImageFragment to the scan state's item list. It gets the
 * PlaybackViewModel from the fragment's view model through a Lazy and registers a mode-0
 * ScanResultsObserver on that model's items LiveData. The observer is bound to the view lifecycle
 * owner. Registering does not suspend, so the body completes in one pass.
 */
package app.recovery.ui;

import com.example.mediarecoveryapp.fragments.RecoverImageFragment;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.playlist.viewmodel.PlaybackViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScanStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecoverImageFragment fragment;

    public ScanStateCoroutine(RecoverImageFragment recoverImageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recoverImageFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanStateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ScanStateCoroutine coroutine = (ScanStateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RecoverImageFragment recoverImageFragment = this.fragment;
        // getValue creates the scan state on first access and returns the same instance
        // afterwards.
        PlaybackViewModel scanState = (PlaybackViewModel) recoverImageFragment.getViewModel().scanStateLazy.getValue();
        androidx.lifecycle.LiveData liveData = scanState.items;
        // With the view lifecycle owner, LiveData delivers only while the view is at least started
        // and removes the observer once the view is destroyed.
        androidx.lifecycle.LifecycleOwner lifecycleOwner = recoverImageFragment.getViewLifecycleOwner();
        ScanResultsObserver observer = new ScanResultsObserver(recoverImageFragment, 0);
        // Each run adds another observer. This observes as
        // SummaryStateCoroutine, and only the observer mode differs.
        liveData.observe(lifecycleOwner, observer::invoke);
        return Unit.INSTANCE;
    }
}
