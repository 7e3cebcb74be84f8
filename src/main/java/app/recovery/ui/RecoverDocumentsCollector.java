/*
 * Coroutine body that subscribes the recover documents fragment's view to the scanned document
 * list of the DocumentScanViewModel. It reaches that view model through the lazy listenerViewModel
 * of the fragment's view model. Each emitted list goes to a RecoverDocumentsObserver of kind 0,
 * while the companion flow collector uses kind 1 for the recovered list. It registers the observer
 * and returns without suspending.
 */
package app.recovery.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.playlist.viewmodel.DocumentScanViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecoverDocumentsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecoverDocumentsFragment fragment_;

    public RecoverDocumentsCollector(RecoverDocumentsFragment fragment, Continuation completion) {
        super(2, completion);
        fragment_ = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecoverDocumentsCollector(fragment_, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs a fresh copy bound to the same fragment, so every call adds another
        // observer.
        RecoverDocumentsCollector rc = (RecoverDocumentsCollector) create((CoroutineScope) scope, (Continuation) completion);
        Unit ret = Unit.INSTANCE;
        rc.invokeSuspend(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RecoverDocumentsFragment fragment = this.fragment_;
        // Rethrows if the coroutine was resumed with a failure, before any observer is registered.
        ResultKt.throwOnFailure(result);
        LiveData liveData =
                ((DocumentScanViewModel) fragment.getViewModel().listenerViewModel.getValue()).items;
        // Throws if the fragment's view is not created, and observation ends when that view is
        // destroyed.
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        RecoverDocumentsObserver recoverDocumentsObserver =
                new RecoverDocumentsObserver(fragment, 0);
        liveData.observe(
                lifecycleOwner,
                recoverDocumentsObserver::invoke);

        return Unit.INSTANCE;
    }
}
