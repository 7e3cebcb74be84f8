package app.recovery.ui;

import com.example.mediarecoveryapp.fragments.RecoverVideoFragment;

import app.playlist.viewmodel.SearchViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot coroutine that subscribes a mode-0 VideoListObserver to the video session items, tied
 * to the owner from fragment.getViewLifecycleOwner().
 */
public final class VideoFilesCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecoverVideoFragment fragment;

    public VideoFilesCollector(final RecoverVideoFragment fragment, final Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new VideoFilesCollector(this.fragment, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final VideoFilesCollector collector = (VideoFilesCollector) this.create((CoroutineScope) scope, (Continuation) completion);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invoke builds a fresh instance through create and runs its body at once with the unit value.
        // Nothing here suspends.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        final RecoverVideoFragment fragment = this.fragment;
        final androidx.lifecycle.LiveData items = ((SearchViewModel) fragment.getViewModel().videoSessionLazy.getValue()).items;
        final androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        final VideoListObserver observer = new VideoListObserver(fragment, 0);
        // Each run registers one more observer on the same items.
        items.observe(viewLifecycleOwner, observer::invoke);
        return kotlin.Unit.INSTANCE;
    }
}
