package app.recovery.ui;

import com.example.mediarecoveryapp.fragments.RecoverVideoFragment;

import observers.ObserverAdapter;

/**
 * One-shot coroutine that subscribes a mode-1 VideoListObserver to the view model's file items.
 * Mode 1 leaves the count label alone.
 */
public final class VideoSummaryCollector extends ad.f_2 implements gd.p_2 {

    public final RecoverVideoFragment fragment;

    public VideoSummaryCollector(final RecoverVideoFragment $this_run, final yc.d_2 $completion) {
        super(2, $completion);
        this.fragment = $this_run;
    }

    @Override
    public final yc.d_2 a(final Object value, final yc.d_2 $completion) {
        return new VideoSummaryCollector(this.fragment, $completion);
    }

    @Override
    public final Object f(final Object p1, final Object p2) {
        final VideoSummaryCollector collector = (VideoSummaryCollector) this.a((qd.a0_2) p1, (yc.d_2) p2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // f creates a new instance through a and runs its body immediately with the unit value.
        // Nothing suspends.
        collector.p(unit);
        return unit;
    }

    @Override
    public final Object p(final Object $result) {
        final zc.a_2 suspended = zc.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        final int defaultValue = RecoverVideoFragment.DEFAULT_VALUE;
        final RecoverVideoFragment fragment = this.fragment;
        final androidx.lifecycle.c0_2 items = fragment.getViewModel().getFiles().items;
        final androidx.fragment.app.k1_2 viewLifecycleOwner = fragment.r();
        final VideoListObserver observer = new VideoListObserver(fragment, 1);
        // Each run of p registers one more observer on the same items.
        items.e(viewLifecycleOwner, new ObserverAdapter(10, observer));
        return kotlin.Unit.INSTANCE;
    }
}
