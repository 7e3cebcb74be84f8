/*
 * Obtains the LockerImagesModel through the fragment's mediaDatabaseLazy and takes the items
 * LiveData from its scan state. Each emitted value is handled by a SwitchLambda built with
 * selector 7 and the fragment. The only state held is the fragment reference. Because the body
 * calls getViewLifecycleOwner(), it must run after the fragment's view has been created.
 */
package app.recovery.ui;

import app.coroutines.SwitchLambda;
import vault.LockerImagesModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot coroutine that starts observing the database's scan state items for the recordings
 * fragment, tied to the owner from fragment.getViewLifecycleOwner().
 */
public final class ScanObserverCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LockerGalleryFragment fragment;

    public ScanObserverCollector(final LockerGalleryFragment $this_run, final Continuation $completion) {
        super(2, $completion);
        this.fragment = $this_run;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // Only the fragment is carried over; the value argument is ignored.
        return new ScanObserverCollector(this.fragment, $completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // A fresh instance is built and its body runs at once with Unit, without suspending.
        final ScanObserverCollector collector = (ScanObserverCollector) this.create((CoroutineScope) p1, (Continuation) p2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // Rethrows any failure carried in $result before observing.
        kotlin.ResultKt.throwOnFailure($result);
        final LockerGalleryFragment fragment = this.fragment;
        // The lazy creates the model on first access, so later runs reuse the same scan state.
        final androidx.lifecycle.LiveData videoObserve = ((LockerImagesModel) fragment.mediaDatabaseLazy.getValue()).getScanState().items;
        final androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        final SwitchLambda observer = new SwitchLambda(7, (Object) fragment);
        // Each run adds another observer. The observers are removed when the view lifecycle is
        // destroyed.
        videoObserve.observe(viewLifecycleOwner, observer::invoke);
        return kotlin.Unit.INSTANCE;
    }
}
