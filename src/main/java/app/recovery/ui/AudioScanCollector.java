/*
 * Obtains the audio session view model through fragment.getViewModel().audioSessionLazy. It then
 * observes that model's items with a new AudioListObserver, so each emitted list also refreshes
 * the total count label. The fragment is the only state carried between create and invokeSuspend.
 * The body reads getViewLifecycleOwner(), so it must run after the fragment's view exists;
 * otherwise Fragment throws IllegalStateException.
 */
package app.recovery.ui;

import com.example.mediarecoveryapp.fragments.RecoverAudioFragment;

import app.playlist.viewmodel.AudioScanViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot coroutine that subscribes a mode-0 AudioListObserver to the audio session items, tied
 * to the owner from fragment.getViewLifecycleOwner().
 */
public final class AudioScanCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecoverAudioFragment fragment;

    public AudioScanCollector(final RecoverAudioFragment $this_run, final Continuation $completion) {
        super(2, $completion);
        this.fragment = $this_run;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The value argument is ignored; only the captured fragment is carried into the new
        // instance.
        return new AudioScanCollector(this.fragment, $completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final AudioScanCollector collector = (AudioScanCollector) this.create((CoroutineScope) scope, (Continuation) completion);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invoke builds a fresh instance through create and runs its body at once with the unit value.
        // Nothing here suspends.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // Rethrows the failure if $result holds one, before any view model is touched.
        kotlin.ResultKt.throwOnFailure($result);
        final int defaultValue = RecoverAudioFragment.DEFAULT_VALUE;
        final RecoverAudioFragment fragment = this.fragment;
        // getValue on the lazy creates the view model on first access and returns the same
        // instance afterwards.
        final androidx.lifecycle.LiveData items = ((AudioScanViewModel) fragment.getViewModel().audioSessionLazy.getValue()).items;
        final androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        final AudioListObserver observer = new AudioListObserver(fragment, 0);
        // LiveData calls the observer only while the view lifecycle is at least STARTED and
        // removes it once that lifecycle is destroyed.
        items.observe(viewLifecycleOwner, observer::invoke);
        return kotlin.Unit.INSTANCE;
    }
}
