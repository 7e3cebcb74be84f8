/*
 * Coroutine body that, once launched, connects the documents LiveData of the fragment's view model
 * to an observer for as long as the fragment's view lives. create copies the fragment into a new
 * instance for each continuation, and invoke runs that instance's body at once. invokeSuspend does
 * the subscription and returns Unit. The fragment is the only state the instances share.
 */
package app.recovery.ui;

import app.coroutines.SwitchLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import vault.LockerViewModel;

/**
 * Subscribes the fragment to the documents list of its LockerViewModel. The body never suspends
 * and finishes in a single step.
 */
public final class LockerDocumentsObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LockerDocumentsFragment fragment;

    public LockerDocumentsObserverCoroutine(LockerDocumentsFragment lockerDocumentsFragment, Continuation continuation) {
        // Arity 2 matches the (scope, completion) pair passed to invoke.
        super(2, continuation);
        this.fragment = lockerDocumentsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LockerDocumentsObserverCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each launch builds a fresh instance for its own continuation and then runs the body
        // directly.
        LockerDocumentsObserverCoroutine coroutine = (LockerDocumentsObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any subscription is made.
        ResultKt.throwOnFailure(result);
        LockerDocumentsFragment lockerDocumentsFragment = this.fragment;
        androidx.lifecycle.LiveData liveData = ((LockerViewModel) lockerDocumentsFragment.viewModel.getValue()).documents().documents;
        // The view lifecycle owner removes the observer when the view is destroyed, and LiveData
        // only delivers values while that owner is at least started.
        androidx.lifecycle.LifecycleOwner lifecycleOwner = lockerDocumentsFragment.getViewLifecycleOwner();
        SwitchLambda observer = new SwitchLambda(6, lockerDocumentsFragment);
        // Every run registers one more observer. Launching this twice delivers each document
        // update twice.
        liveData.observe(lifecycleOwner, observer::invoke);
        return Unit.INSTANCE;
    }
}
