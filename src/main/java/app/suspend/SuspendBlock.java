package app.suspend;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import qd.ScopeBridge;
import yc.ContinuationBridge;

/** Kotlin SuspendLambda under an app/obfuscated name (shim); kotlinx runs it through create/invokeSuspend. */
public abstract class SuspendBlock extends SuspendLambda implements gd.p_2, yc.d_2, continuations.ResumeHandle, continuations.Continuation, continuation.CallContinuation, continuation.ContinuationHandle, continuation.Step, app.continuation.Resumable {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract app.continuation.Resumable create(Object value, app.continuation.Resumable completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(ScopeBridge.receiver(value), (app.continuation.Resumable) ContinuationBridge.of(completion));
    }
}
