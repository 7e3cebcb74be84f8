package suspending;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import qd.ScopeBridge;
import yc.ContinuationBridge;

/** Kotlin SuspendLambda under an app/obfuscated name (shim); kotlinx runs it through create/invokeSuspend. */
public abstract class SuspendingBlock extends SuspendLambda implements gd.p_2, yc.d_2, continuations.ResumeHandle, continuations.Continuation, continuation.CallContinuation, continuation.ContinuationHandle, continuation.Step, app.continuation.Resumable {
    public SuspendingBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract continuation.ContinuationHandle create(Object value, continuation.ContinuationHandle completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(ScopeBridge.receiver(value), (continuation.ContinuationHandle) ContinuationBridge.of(completion));
    }
}
