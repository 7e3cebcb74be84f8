package coroutines;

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

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(ScopeBridge.receiver(value), (continuations.ResumeHandle) ContinuationBridge.of(completion));
    }

    // decl: subclasses override one create, and one of invokeSuspend/resumeBlock/resume.
    public continuations.ResumeHandle create(Object value, continuations.ResumeHandle completion) {
        return (continuations.ResumeHandle) create(value, (continuation.Step) completion);
    }

    public continuation.Step create(Object value, continuation.Step completion) {
        throw new IllegalStateException("create not overridden");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return resumeBlock(result);
    }

    public Object resumeBlock(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        throw new IllegalStateException("invokeSuspend not overridden");
    }
}
