package ad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import qd.ScopeBridge;
import yc.ContinuationBridge;

/** Kotlin SuspendLambda under an app/obfuscated name (shim); kotlinx runs it through create/invokeSuspend. */
public abstract class f_2 extends SuspendLambda implements gd.p_2, yc.d_2, continuations.ResumeHandle, continuations.Continuation, continuation.CallContinuation, continuation.ContinuationHandle, continuation.Step, app.continuation.Resumable {
    public f_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract yc.d_2 a(Object value, yc.d_2 completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) a(ScopeBridge.receiver(value), (yc.d_2) ContinuationBridge.of(completion));
    }

    public abstract Object f(Object receiver, Object completion);

    public abstract Object p(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object receiver, Object completion) {
        return f(ScopeBridge.receiver(receiver), ContinuationBridge.of((Continuation) completion));
    }
}
