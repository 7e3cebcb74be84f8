package app.recovery;

import android.app.Dialog;

/**
 * Audio-side counterpart of the pro-dialog swap: closes the upgrade dialog, then shows
 * deleteDialog.
 */
public final class ShowPendingDialogCoroutine extends coroutines.SuspendBlock implements functions.Callback2 {
    public final AudioAdapter this$0;

    public ShowPendingDialogCoroutine(AudioAdapter audioAdapter, continuations.ResumeHandle continuation) {
        super(2, continuation);
        this.this$0 = audioAdapter;
    }

    @Override
    public final continuations.ResumeHandle create(Object obj, continuations.ResumeHandle continuation) {
        return new ShowPendingDialogCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPendingDialogCoroutine) create(obj, (continuations.ResumeHandle) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.SuspendState suspendState = intrinsics.SuspendState.COROUTINE_SUSPENDED;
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
