package app.recovery.ui;

import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;

import app.playlist.viewmodel.StatusViewModel;
import observers.ObserverAdapter;

/**
 * One-shot coroutine that subscribes a mode-1 AudioListObserver to the audio status items. Mode 1
 * does not touch the count label.
 */
public final class AudioSummaryCollector extends ad.f_2 implements gd.p_2 {

    public final RecoverAudioFragment fragment;

    public AudioSummaryCollector(final RecoverAudioFragment $this_run, final yc.d_2 $completion) {
        super(2, $completion);
        this.fragment = $this_run;
    }

    @Override
    public final yc.d_2 a(final Object value, final yc.d_2 $completion) {
        return new AudioSummaryCollector(this.fragment, $completion);
    }

    @Override
    public final Object f(final Object p1, final Object p2) {
        final AudioSummaryCollector collector = (AudioSummaryCollector) this.a((qd.a0_2) p1, (yc.d_2) p2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // f creates a new instance through a and runs its body immediately with the unit value.
        // Nothing here suspends.
        collector.p(unit);
        return unit;
    }

    @Override
    public final Object p(final Object $result) {
        final zc.a_2 suspended = zc.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        final int defaultValue = RecoverAudioFragment.DEFAULT_VALUE;
        final RecoverAudioFragment fragment = this.fragment;
        final androidx.lifecycle.c0_2 items = ((StatusViewModel) fragment.getViewModel().audioStatusLazy.getValue()).items;
        // The view model is shared by every screen: list the recovered folder again each time the tab opens.
        ((StatusViewModel) fragment.getViewModel().audioStatusLazy.getValue()).observeSource();
        final androidx.fragment.app.k1_2 viewLifecycleOwner = fragment.r();
        final AudioListObserver observer = new AudioListObserver(fragment, 1);
        // Each run of p adds a further observer to the same items.
        items.e(viewLifecycleOwner, new ObserverAdapter(7, observer));
        return kotlin.Unit.INSTANCE;
    }
}
