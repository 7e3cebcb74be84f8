package app.recovery.ui;

import app.coroutines.SwitchLambda;
import vault.LockerImagesModel;
import observers.ObserverAdapter;

/**
 * One-shot coroutine that starts observing the database's scan state items for the recordings
 * fragment, tied to the owner from fragment.r().
 */
public final class ScanObserverCollector extends ad.f_2 implements gd.p_2 {

    public final LockerGalleryFragment fragment;

    public ScanObserverCollector(final LockerGalleryFragment $this_run, final yc.d_2 $completion) {
        super(2, $completion);
        this.fragment = $this_run;
    }

    @Override
    public final yc.d_2 a(final Object value, final yc.d_2 $completion) {
        return new ScanObserverCollector(this.fragment, $completion);
    }

    @Override
    public final Object f(final Object p1, final Object p2) {
        final ScanObserverCollector collector = (ScanObserverCollector) this.a((qd.a0_2) p1, (yc.d_2) p2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.p(unit);
        return unit;
    }

    @Override
    public final Object p(final Object $result) {
        final zc.a_2 suspended = zc.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        final LockerGalleryFragment fragment = this.fragment;
        final androidx.lifecycle.c0_2 videoObserve = ((LockerImagesModel) fragment.mediaDatabaseLazy.getValue()).getScanState().items;
        final androidx.fragment.app.k1_2 viewLifecycleOwner = fragment.r();
        final SwitchLambda observer = new SwitchLambda(7, (Object) fragment);
        // Scan state changes reach a SwitchLambda built with 7 and the fragment. Each run of p
        // adds one more observer.
        videoObserve.e(viewLifecycleOwner, new ObserverAdapter(5, observer));
        return kotlin.Unit.INSTANCE;
    }
}
