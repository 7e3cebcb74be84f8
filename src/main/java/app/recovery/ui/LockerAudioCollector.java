package app.recovery.ui;

import androidx.fragment.app.k1_2;
import androidx.lifecycle.c0_2;
import app.coroutines.SwitchLambda;
import database.AppState;
import com.example.mediarecoveryapp.fragments.LockerAudioFragment;
import com.google.android.gms.internal.measurement.r0_2;
import i1.j_2;
import qd.a0_2;
import vc.i_2;
import yc.d_2;
import zc.a_2;

/**
 * Coroutine body that observes the locker media state items for the audio locker fragment.
 */
public final class LockerAudioCollector extends ad.f_2 implements gd.p_2 {

    public final LockerAudioFragment fragment_;

    public LockerAudioCollector(LockerAudioFragment fragment, d_2 completion) {
        super(2, completion);
        fragment_ = fragment;
    }

    @Override
    public final d_2 a(Object obj, d_2 completion) {
        // Builds a fresh instance for each completion; only the fragment reference is shared
        // between copies.
        return new LockerAudioCollector(fragment_, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        LockerAudioCollector lc = (LockerAudioCollector) a((a0_2) obj, (d_2) obj2);
        i_2 ret = i_2.a;
        lc.p(ret);
        return ret;
    }

    @Override
    public final Object p(Object obj) {
        LockerAudioFragment fragment = this.fragment_;
        a_2 aVar = a_2.COROUTINE_SUSPENDED;
        r0_2.q(obj);
        c0_2 liveData =
                ((AppState) fragment.viewModelLazy.getValue())
                        .getMediaState().items;
        k1_2 lifecycleOwner = fragment.r();
        SwitchLambda switchLambda =
                new SwitchLambda(5, fragment);
        // The observer is bound to lifecycleOwner, so the block registers it and returns at once
        // without suspending.
        liveData.e(
                lifecycleOwner,
                new j_2(3, switchLambda));

        return i_2.a;
    }
}
