package app.recovery.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment;
import com.google.android.gms.internal.measurement.r0_2;
import kotlinx.coroutines.CoroutineScope;
import app.playlist.viewmodel.ListenerViewModel;
import vc.i_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that observes the listener view model's items for the documents fragment, using
 * observer kind 0.
 */
public final class RecoverDocumentsCollector extends SuspendLambda implements gd.p_2 {

    public final RecoverDocumentsFragment fragment_;

    public RecoverDocumentsCollector(RecoverDocumentsFragment fragment, Continuation completion) {
        super(2, completion);
        fragment_ = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a fresh instance for each completion; only the fragment reference is shared
        // between copies.
        return new RecoverDocumentsCollector(fragment_, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecoverDocumentsCollector rc = (RecoverDocumentsCollector) create((CoroutineScope) obj, (Continuation) obj2);
        i_2 ret = i_2.a;
        rc.invokeSuspend(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RecoverDocumentsFragment fragment = this.fragment_;
        CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        r0_2.q(obj);
        LiveData liveData =
                ((ListenerViewModel) fragment.getViewModel().listenerViewModel.getValue()).items;
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        RecoverDocumentsObserver recoverDocumentsObserver =
                new RecoverDocumentsObserver(fragment, 0);
        // The observer is bound to lifecycleOwner, so the block registers it and returns at once
        // without suspending.
        liveData.observe(
                lifecycleOwner,
                recoverDocumentsObserver::invoke);

        return i_2.a;
    }
}
