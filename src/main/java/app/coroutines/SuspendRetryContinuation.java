package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspension state of owner.collect between resumptions; result keeps the value it was
 * resumed with.
 */
public final class SuspendRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ViewOnNextDraw owner;

    public SuspendRetryContinuation(ViewOnNextDraw owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so the suspending method continues its state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
