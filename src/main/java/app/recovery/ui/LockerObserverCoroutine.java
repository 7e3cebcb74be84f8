/*
 * A coroutine body, launched from LockerVideoFragment.onViewCreated, that subscribes a
 * SwitchLambda to the videos item LiveData of the fragment's view model. The fragment's view
 * lifecycle is the owner. The body never suspends: it registers the observer and returns Unit at
 * once.
 */
package app.recovery.ui;

import app.coroutines.SwitchLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import database.AppState;

public final class LockerObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LockerVideoFragment fragment;

    public LockerObserverCoroutine(LockerVideoFragment lockerVideoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = lockerVideoFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same fragment. The value argument is
        // ignored.
        return new LockerObserverCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LockerObserverCoroutine coroutine = (LockerObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invoke runs the body directly on the newly created instance.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before any observer is added.
        kotlin.ResultKt.throwOnFailure(result);
        LockerVideoFragment lockerVideoFragment = this.fragment;
        androidx.lifecycle.LiveData liveData = ((AppState) lockerVideoFragment.viewModel.getValue()).videos().items;
        // Because the view lifecycle is the owner, LiveData removes this observer when the
        // fragment's view is destroyed. Each new view gets its own subscription.
        androidx.lifecycle.LifecycleOwner owner = lockerVideoFragment.getViewLifecycleOwner();
        SwitchLambda switchLambda = new SwitchLambda(8, lockerVideoFragment);
        liveData.observe(owner, switchLambda::invoke);
        return kotlin.Unit.INSTANCE;
    }
}
