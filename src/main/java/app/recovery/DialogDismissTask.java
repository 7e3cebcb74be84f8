package app.recovery;

import android.app.Dialog;

import app.bridge.AppDialog;
import continuation.Step;
import coroutines.SuspendBlock;
import functions.BiMapper;
import intrinsics.SuspendMarker;
import kotlin.Unit;
import scopes.TaskScope;

public final class DialogDismissTask extends SuspendBlock implements BiMapper {

    public final PasswordRecoveryFragment owner;

    @Override
    public final Object resume(Object obj) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PasswordRecoveryFragment fragment = this.owner;
        AppDialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Dialog dialog = fragment.resultDialog;
        if (dialog != null) {
            dialog.show();
            return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Step create(Object obj, Step step) {
        return new DialogDismissTask(this.owner, step);
    }

    @Override // functions.BiMapper
    public final Object map(Object obj, Object obj2) {
        // Each call builds a fresh task for the given step and resumes it at once with
        // Unit.INSTANCE.
        return ((DialogDismissTask) create((TaskScope) obj, (Step) obj2)).resume(Unit.INSTANCE);
    }

    public DialogDismissTask(PasswordRecoveryFragment fragment, Step step) {
        super(2, step);
        this.owner = fragment;
    }
}
