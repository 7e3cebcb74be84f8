/*
 * Observes the items LiveData from the fragment view model's getFiles() with a mode-1
 * VideoListObserver. Mode 1 updates the month-grouped list and the empty state but not the
 * scanned-count labels. invoke builds a fresh instance through create and runs the body at once.
 * The fragment is the only state carried. The body reads getViewLifecycleOwner(), so it must run
 * after the fragment's view exists.
 */
package app.recovery.ui;

import com.example.mediarecoveryapp.fragments.RecoverVideoFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VideoSummaryCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecoverVideoFragment fragment;

    public VideoSummaryCollector(final RecoverVideoFragment $this_run, final Continuation $completion) {
        super(2, $completion);
        this.fragment = $this_run;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // Only the fragment is copied; the value argument is ignored.
        return new VideoSummaryCollector(this.fragment, $completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final VideoSummaryCollector collector = (VideoSummaryCollector) this.create((CoroutineScope) scope, (Continuation) completion);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invoke creates a new instance through create and runs its body immediately with the unit value.
        // Nothing suspends.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // Rethrows a failure carried in $result before registering anything.
        kotlin.ResultKt.throwOnFailure($result);
        final int defaultValue = RecoverVideoFragment.DEFAULT_VALUE;
        final RecoverVideoFragment fragment = this.fragment;
        // The LiveData is taken from getFiles() on each run, not from a lazy session model.
        final androidx.lifecycle.LiveData items = fragment.getViewModel().getFiles().items;
        final androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // Mode 1 skips the label update that mode 0 performs.
        final VideoListObserver observer = new VideoListObserver(fragment, 1);
        // LiveData calls the observer only while the view lifecycle is at least STARTED and drops
        // it when the view is destroyed.
        items.observe(viewLifecycleOwner, observer::invoke);
        return kotlin.Unit.INSTANCE;
    }
}
