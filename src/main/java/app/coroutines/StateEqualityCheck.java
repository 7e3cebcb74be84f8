/*
 * Suspend lambda that compares a candidate store state with the state captured at construction,
 * and never suspends. invoke builds a fresh instance through create, which stores the candidate in
 * value, then runs invokeSuspend at once.
 */
package app.coroutines;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateEqualityCheck extends SuspendLambda implements Function2 {
    public Object value;
    public final StoreState state;

    public StateEqualityCheck(StoreState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object candidate, Continuation continuation) {
        StateEqualityCheck stateEqualityCheck = new StateEqualityCheck(this.state, continuation);
        stateEqualityCheck.value = candidate;
        return stateEqualityCheck;
    }

    @Override
    public final Object invoke(Object candidate, Object continuation) {
        return ((StateEqualityCheck) create((StoreState) candidate, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StoreState current = (StoreState) this.value;
        // True only when the captured state is neither a DataState nor a FinalState and the
        // candidate is that same object; an equal but distinct instance gives false.
        return Boolean.valueOf(!(this.state instanceof DataState) && !(this.state instanceof FinalState) && current == this.state);
    }
}
