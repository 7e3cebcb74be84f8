/*
 * Coroutine body that closes the fragment's loading dialog, if any, and then shows its result
 * dialog, if any. Both dialogs are read from the fragment when the body runs, not when the task is
 * built, so the fragment may set them up to that moment.
 */
package app.recovery;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatDialog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DialogDismissTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PasswordRecoveryFragment owner;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in the resumed result before either dialog is touched.
        kotlin.ResultKt.throwOnFailure(result);
        PasswordRecoveryFragment fragment = this.owner;
        AppCompatDialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Dialog dialog = fragment.resultDialog;
        if (dialog != null) {
            dialog.show();
            return Unit.INSTANCE;
        }
        // Without a result dialog the body returns null instead of Unit.INSTANCE, after the
        // loading dialog is already dismissed.
        return null;
    }

    @Override
    public final Continuation create(Object value, Continuation step) {
        return new DialogDismissTask(this.owner, step);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh task for the given step and resumes it at once with
        // Unit.INSTANCE.
        return ((DialogDismissTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public DialogDismissTask(PasswordRecoveryFragment fragment, Continuation step) {
        // Arity 2 matches Function2, with the scope and completion as the two arguments.
        super(2, step);
        this.owner = fragment;
    }
}
