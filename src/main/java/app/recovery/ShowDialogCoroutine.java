package app.recovery;

import android.app.Dialog;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Swaps the adapter's upgrade dialog for its pro dialog.
 */
public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageAdapter this$0;

    public ShowDialogCoroutine(ImageAdapter imageAdapter, Continuation continuation) {
        super(2, continuation);
        this.this$0 = imageAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDialogCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDialogCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The upgrade dialog is closed first so the two dialogs never show stacked.
        Dialog upgradeDialog = this.this$0.upgradeDialog;
        if (upgradeDialog != null) {
            upgradeDialog.dismiss();
        }
        Dialog dialog = this.this$0.proDialog;
        // Returns null instead of Unit when no pro dialog exists, and then nothing is shown.
        // Callers must accept either result.
        kotlin.Unit result = null;
        if (dialog != null) {
            dialog.show();
            result = kotlin.Unit.INSTANCE;
        }
        return result;
    }
}
