package activity;

import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/** Waits, then enables the rating screen's button that starts disabled. */
public final class EnableButtonTask extends ad.f_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final long DELAY_MS = 3000L;
    public final TextView button;
    public int label;

    public EnableButtonTask(TextView button, Continuation completion) {
        super(2, completion);
        this.button = button;
    }

    @Override
    public final yc.d_2 a(Object value, yc.d_2 completion) {
        return new EnableButtonTask(button, (Continuation) completion);
    }

    @Override
    public final Object f(Object receiver, Object completion) {
        return ((EnableButtonTask) a(receiver, (yc.d_2) completion)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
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
