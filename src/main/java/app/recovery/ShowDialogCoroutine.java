/*
 * Swaps dialogs on the image adapter: any existing upgrade dialog is dismissed, then the pro
 * dialog is shown if it has been created. The body has no suspension point, so invoke completes in
 * one pass.
 */
package app.recovery;

import android.app.Dialog;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageAdapter adapter;

    public ShowDialogCoroutine(ImageAdapter imageAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = imageAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowDialogCoroutine(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowDialogCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        Dialog upgradeDialog = this.adapter.upgradeDialog;
        if (upgradeDialog != null) {
            upgradeDialog.dismiss();
        }
        Dialog dialog = this.adapter.proDialog;
        // Stays null when proDialog is absent, so the body returns Unit only when a dialog was
        // actually shown.
        kotlin.Unit result = null;
        if (dialog != null) {
            dialog.show();
            result = kotlin.Unit.INSTANCE;
        }
        return result;
    }
}
