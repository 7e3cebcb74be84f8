/*
 * A Kotlin suspend lambda with two arguments that, when run, dismisses the adapter's upgrade
 * dialog if it exists and then shows its delete dialog if it exists. It has no suspension points,
 * so invokeSuspend completes in a single call. create makes a fresh instance per launch. invoke
 * goes through create and then invokeSuspend, which is how a coroutine builder runs it.
 */
package app.recovery;

import android.app.Dialog;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwapDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaListAdapter owner;

    public SwapDialogCoroutine(MediaListAdapter mediaListAdapter, Continuation continuation) {
        super(2, continuation);
        this.owner = mediaListAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SwapDialogCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SwapDialogCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit result;
        // Rethrows if the coroutine was resumed with a failure, so the dialog code runs only on
        // success.
        ResultKt.throwOnFailure($result);
        MediaListAdapter mediaListAdapter = this.owner;
        Dialog upgradeDialog = mediaListAdapter.upgradeDialog;
        if (upgradeDialog != null) {
            // The upgrade dialog is dismissed before the delete dialog is shown, so the two
            // dialogs never stack.
            upgradeDialog.dismiss();
        }
        Dialog dialog = mediaListAdapter.deleteDialog;
        if (dialog != null) {
            dialog.show();
            result = Unit.INSTANCE;
        } else {
            // Returns null rather than Unit when no delete dialog exists.
            result = null;
        }
        return result;
    }
}
