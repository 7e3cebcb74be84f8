package app.recovery.ui;

import app.coroutines.SwitchLambda;
import database.AppState;
import observers.FunctionObserver;

/**
 * Coroutine body started from LockerVideoFragment.M. It subscribes the fragment to the items list
 * of the store.
 */
public final class LockerObserverCoroutine extends ad.f_2 implements gd.p_2 {
    public final LockerVideoFragment fragment;

    public LockerObserverCoroutine(LockerVideoFragment lockerVideoFragment, yc.d_2 continuation) {
        super(2, continuation);
        this.fragment = lockerVideoFragment;
    }

    @Override
    public final yc.d_2 a(Object obj, yc.d_2 continuation) {
        return new LockerObserverCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // A fresh instance is built through a for each call, then the body runs, and Unit is
        // returned.
        LockerObserverCoroutine coroutine = (LockerObserverCoroutine) a((qd.a0_2) obj, (yc.d_2) obj2);
        vc.i_2 unit = vc.i_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        zc.a_2 coroutineSingletons = zc.a_2.COROUTINE_SUSPENDED;
        com.google.android.gms.internal.measurement.r0_2.q(obj);
        LockerVideoFragment lockerVideoFragment = this.fragment;
        androidx.lifecycle.c0_2 liveData = ((AppState) lockerVideoFragment.viewModel.getValue()).store().items;
        androidx.fragment.app.k1_2 owner = lockerVideoFragment.r();
        SwitchLambda switchLambda = new SwitchLambda(8, lockerVideoFragment);
        liveData.e(owner, new FunctionObserver(6, switchLambda));
        return vc.i_2.a;
    }
}
