/*
 * Coroutine body that subscribes the recover documents fragment's view to the recovered document
 * list of the RecoveredDocumentsViewModel, taken from the lazy progressViewModel of the fragment's
 * view model. It starts the source listing before it registers a RecoverDocumentsObserver of kind
 * 1. It then returns Unit without suspending.
 */
package app.recovery.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.playlist.viewmodel.RecoveredDocumentsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecoverDocumentsFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecoverDocumentsFragment fragment_;

    public RecoverDocumentsFlowCollector(RecoverDocumentsFragment fragment, Continuation completion) {
        super(2, completion);
        fragment_ = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecoverDocumentsFlowCollector(fragment_, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke runs a fresh copy immediately and returns Unit, not the body's result, so each
        // call adds another observer.
        RecoverDocumentsFlowCollector rc = (RecoverDocumentsFlowCollector) create((CoroutineScope) scope, (Continuation) completion);
        Unit ret = Unit.INSTANCE;
        rc.invokeSuspend(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RecoverDocumentsFragment fragment = this.fragment_;
        ResultKt.throwOnFailure(result);
        // Both lazy reads return the same cached view model, so the list observed here is the one
        // that observeSource refreshes.
        LiveData liveData =
                ((RecoveredDocumentsViewModel) fragment.getViewModel().progressViewModel.getValue()).items;
        // The view model is shared by every screen: list the recovered folder again each time the tab opens.
        ((RecoveredDocumentsViewModel) fragment.getViewModel().progressViewModel.getValue()).observeSource();
        // Throws if the fragment's view is not created, and observation ends when that view is
        // destroyed.
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        RecoverDocumentsObserver recoverDocumentsObserver =
                new RecoverDocumentsObserver(fragment, 1);
        liveData.observe(
                lifecycleOwner,
                recoverDocumentsObserver::invoke);

        return Unit.INSTANCE;
    }
}
