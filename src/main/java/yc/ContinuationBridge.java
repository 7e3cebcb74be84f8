package yc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Hands a real Continuation on under every Continuation alias (shim). */
public final class ContinuationBridge implements yc.d_2, continuations.ResumeHandle, continuations.Continuation, continuation.CallContinuation, continuation.ContinuationHandle, continuation.Step, app.continuation.Resumable {
    private final Continuation<Object> target;

    private ContinuationBridge(Continuation<Object> target) {
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    public static Continuation<Object> of(Continuation<?> c) {
        return c == null || c instanceof d_2 ? (Continuation<Object>) c : new ContinuationBridge((Continuation<Object>) c);
    }

    @Override
    public CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }
}
