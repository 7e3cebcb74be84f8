package app.recovery.ui;

import com.example.mediarecoveryapp.fragments.RecoverVideoFragment;

import app.playlist.viewmodel.SearchViewModel;
import observers.ObserverAdapter;

/**
 * One-shot coroutine that subscribes a mode-0 VideoListObserver to the video session items, tied
 * to the owner from fragment.r().
 */
public final class VideoFilesCollector extends ad.f_2 implements gd.p_2 {

    public final RecoverVideoFragment fragment;

    public VideoFilesCollector(final RecoverVideoFragment $this_run, final yc.d_2 $completion) {
        super(2, $completion);
        this.fragment = $this_run;
    }

    @Override
    public final yc.d_2 a(final Object value, final yc.d_2 $completion) {
        return new VideoFilesCollector(this.fragment, $completion);
    }

    @Override
    public final Object f(final Object p1, final Object p2) {
        final VideoFilesCollector collector = (VideoFilesCollector) this.a((qd.a0_2) p1, (yc.d_2) p2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // f builds a fresh instance through a and runs its body at once with the unit value.
        // Nothing here suspends.
        collector.p(unit);
        return unit;
    }

    @Override
    public final Object p(final Object $result) {
        final zc.a_2 suspended = zc.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        final int defaultValue = RecoverVideoFragment.DEFAULT_VALUE;
        final RecoverVideoFragment fragment = this.fragment;
        final androidx.lifecycle.c0_2 items = ((SearchViewModel) fragment.getViewModel().videoSessionLazy.getValue()).items;
        final androidx.fragment.app.k1_2 viewLifecycleOwner = fragment.r();
        final VideoListObserver observer = new VideoListObserver(fragment, 0);
        // Each run of p registers one more observer on the same items.
        items.e(viewLifecycleOwner, new ObserverAdapter(10, observer));
        return kotlin.Unit.INSTANCE;
    }
}
