package app.recovery;

import android.app.Dialog;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Audio-side counterpart of the pro-dialog swap: closes the upgrade dialog, then shows
 * deleteDialog.
 */
public final class ShowPendingDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioAdapter this$0;

    public ShowPendingDialogCoroutine(AudioAdapter audioAdapter, Continuation continuation) {
        super(2, continuation);
        this.this$0 = audioAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPendingDialogCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPendingDialogCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Dialog upgradeDialog = this.this$0.upgradeDialog;
        if (upgradeDialog != null) {
            upgradeDialog.dismiss();
        }
        // Returns null instead of Unit when deleteDialog is unset, and then nothing is shown.
        Dialog dialog = this.this$0.deleteDialog;
        kotlin.Unit result = null;
        if (dialog != null) {
            dialog.show();
            result = kotlin.Unit.INSTANCE;
        }
        return result;
    }
}
