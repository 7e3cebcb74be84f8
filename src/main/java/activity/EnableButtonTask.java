/*
 * A suspend lambda that waits three seconds on its coroutine and then enables a TextView. The
 * kotlinx delay suspends the coroutine instead of blocking the thread, and the label field records
 * where to resume after the suspension.
 */
package activity;

import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Waits, then enables the rating screen's button that starts disabled. */
public final class EnableButtonTask extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Delay before enabling, in milliseconds: 3000 ms is three seconds.
     */
    public static final long DELAY_MS = 3000L;
    public final TextView button;
    /**
     * Resume point: 0 before the delay and 1 after it. Any other value reaches the
     * IllegalStateException branch.
     */
    public int label;

    public EnableButtonTask(TextView button, Continuation completion) {
        super(2, completion);
        this.button = button;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance, so label starts at 0 again.
        return new EnableButtonTask(button, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((EnableButtonTask) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // When delay suspends, this call returns, and the coroutine later resumes with
                // label 1 and falls through to enable the button.
                if (DelayKt.delay(DELAY_MS, this) == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        button.setEnabled(true);
        return Unit.INSTANCE;
    }
}
