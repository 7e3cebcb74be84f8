/*
 * Does for the audio adapter what ShowDialogCoroutine does for images, but shows the delete
 * dialog. An open upgrade dialog is closed if present, then deleteDialog is shown when it exists.
 * The body has no suspension point and finishes in a single call.
 */
package app.recovery;

import android.app.Dialog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowPendingDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioAdapter adapter;

    public ShowPendingDialogCoroutine(AudioAdapter audioAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = audioAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowPendingDialogCoroutine(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowPendingDialogCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        Dialog upgradeDialog = this.adapter.upgradeDialog;
        if (upgradeDialog != null) {
            upgradeDialog.dismiss();
        }
        Dialog dialog = this.adapter.deleteDialog;
        // A null deleteDialog leaves this null; a shown dialog makes the body return Unit.
        kotlin.Unit result = null;
        if (dialog != null) {
            dialog.show();
            result = kotlin.Unit.INSTANCE;
        }
        return result;
    }
}
