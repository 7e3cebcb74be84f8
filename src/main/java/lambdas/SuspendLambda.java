package lambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import qd.ScopeBridge;
import yc.ContinuationBridge;

/** Kotlin SuspendLambda under an app/obfuscated name (shim); kotlinx runs it through create/invokeSuspend. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements gd.p_2, yc.d_2, continuations.ResumeHandle, continuations.Continuation, continuation.CallContinuation, continuation.ContinuationHandle, continuation.Step, app.continuation.Resumable {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract continuations.Continuation create(Object value, continuations.Continuation completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(ScopeBridge.receiver(value), (continuations.Continuation) ContinuationBridge.of(completion));
    }
}
