package app.recovery.ui;

import androidx.fragment.app.k1_2;
import androidx.lifecycle.c0_2;
import com.example.mediarecoveryapp.fragments.RecoverDocumentsFragment;
import kotlin.ResultKt;
import i1.j_2;
import qd.a0_2;
import app.playlist.viewmodel.ListenerViewModel;
import kotlin.Unit;
import yc.d_2;
import zc.a_2;

/**
 * Coroutine body that observes the listener view model's items for the documents fragment, using
 * observer kind 0.
 */
public final class RecoverDocumentsCollector extends ad.f_2 implements gd.p_2 {

    public final RecoverDocumentsFragment fragment_;

    public RecoverDocumentsCollector(RecoverDocumentsFragment fragment, d_2 completion) {
        super(2, completion);
        fragment_ = fragment;
    }

    @Override
    public final d_2 a(Object obj, d_2 completion) {
        // Builds a fresh instance for each completion; only the fragment reference is shared
        // between copies.
        return new RecoverDocumentsCollector(fragment_, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        RecoverDocumentsCollector rc = (RecoverDocumentsCollector) a((a0_2) obj, (d_2) obj2);
        Unit ret = Unit.INSTANCE;
        rc.p(ret);
        return ret;
    }

    @Override
    public final Object p(Object obj) {
        RecoverDocumentsFragment fragment = this.fragment_;
        a_2 aVar = a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        c0_2 liveData =
                ((ListenerViewModel) fragment.getViewModel().listenerViewModel.getValue()).items;
        k1_2 lifecycleOwner = fragment.r();
        RecoverDocumentsObserver recoverDocumentsObserver =
                new RecoverDocumentsObserver(fragment, 0);
        // The observer is bound to lifecycleOwner, so the block registers it and returns at once
        // without suspending.
        liveData.e(
                lifecycleOwner,
                new j_2(8, recoverDocumentsObserver));

        return Unit.INSTANCE;
    }
}
