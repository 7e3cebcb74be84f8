/*
 * Prepares the recovered-audio list for the fragment. It obtains the recovered-audio view model
 * through audioStatusLazy, asks it to refresh its source, and then observes its items with a
 * mode-1 AudioListObserver. Mode 1 updates the list and the empty state but not the total label.
 * The order matters: the refresh is requested before the observer is attached, and LiveData
 * delivers the latest value once the view lifecycle is started.
 */
package app.recovery.ui;

import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;

import app.playlist.viewmodel.RecoveredAudioViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AudioSummaryCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecoverAudioFragment fragment;

    public AudioSummaryCollector(final RecoverAudioFragment $this_run, final Continuation $completion) {
        super(2, $completion);
        this.fragment = $this_run;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // Only the fragment is copied into the new instance; the value argument is unused.
        return new AudioSummaryCollector(this.fragment, $completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final AudioSummaryCollector collector = (AudioSummaryCollector) this.create((CoroutineScope) scope, (Continuation) completion);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invoke creates a new instance through create and runs its body immediately with the unit value.
        // Nothing here suspends.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // Rethrows a failure carried in $result before any work is done.
        kotlin.ResultKt.throwOnFailure($result);
        final int defaultValue = RecoverAudioFragment.DEFAULT_VALUE;
        final RecoverAudioFragment fragment = this.fragment;
        // Only the items LiveData is read here; the observer is attached after the refresh below.
        final androidx.lifecycle.LiveData items = ((RecoveredAudioViewModel) fragment.getViewModel().audioStatusLazy.getValue()).items;
        // The view model is shared by every screen: list the recovered folder again each time the tab opens.
        ((RecoveredAudioViewModel) fragment.getViewModel().audioStatusLazy.getValue()).observeSource();
        // Fragment throws IllegalStateException if the view has not been created, so this must run
        // between view creation and destruction.
        final androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // Mode 1 leaves the "N files" labels unchanged and only updates the list and the empty
        // state.
        final AudioListObserver observer = new AudioListObserver(fragment, 1);
        // The observer is removed automatically when the view lifecycle is destroyed, so a
        // recreated view needs a new run of this coroutine.
        items.observe(viewLifecycleOwner, observer::invoke);
        return kotlin.Unit.INSTANCE;
    }
}
