package app.recovery.ui;

import app.coroutines.SwitchLambda;
import kotlin.ResultKt;
import continuation.CallContinuation;
import kotlin.Unit;
import functions.BinaryCallable;
import observers.ObserverAdapter;
import runtime.TaskScope;
import suspending.SuspendBlock;
import suspension.SuspendState;
import vault.LockerViewModel;

/**
 * Subscribes the fragment to the documents list of its LockerViewModel. The body never suspends
 * and finishes in a single step.
 */
public final class LockerObserverCoroutine2 extends SuspendBlock implements BinaryCallable {
    public final LockerDocumentsFragment fragment;

    public LockerObserverCoroutine2(LockerDocumentsFragment lockerDocumentsFragment, CallContinuation continuation) {
        super(2, continuation);
        this.fragment = lockerDocumentsFragment;
    }

    @Override
    public final CallContinuation create(Object obj, CallContinuation continuation) {
        return new LockerObserverCoroutine2(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each launch builds a fresh instance for its own continuation and then runs the body
        // directly.
        LockerObserverCoroutine2 coroutine = (LockerObserverCoroutine2) create((TaskScope) obj, (CallContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LockerDocumentsFragment lockerDocumentsFragment = this.fragment;
        androidx.lifecycle.c0_2 liveData = ((LockerViewModel) lockerDocumentsFragment.viewModel.getValue()).getDocumentState().documents;
        androidx.fragment.app.k1_2 lifecycleOwner = lockerDocumentsFragment.r();
        SwitchLambda observer = new SwitchLambda(6, lockerDocumentsFragment);
        // Every run registers one more observer. Launching this twice delivers each document
        // update twice.
        liveData.e(lifecycleOwner, new ObserverAdapter(4, observer));
        return Unit.INSTANCE;
    }
}
