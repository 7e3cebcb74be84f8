package app.recovery;

import android.app.Dialog;

import com.google.android.gms.internal.measurement.r0_2;

import kotlin.coroutines.Continuation;
import core.VoidResult;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BiAction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that closes the upgrade dialog and then shows the delete dialog. It has no
 * suspension point, so it completes in a single resume.
 */
public final class SwapDialogCoroutine extends SuspendLambda implements BiAction {
    public final MediaListAdapter owner;

    public SwapDialogCoroutine(MediaListAdapter mediaListAdapter, Continuation continuation) {
        super(2, continuation);
        this.owner = mediaListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance bound to the same adapter and the new
        // continuation.
        return new SwapDialogCoroutine(this.owner, continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((SwapDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VoidResult result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r0_2.q(obj);
        MediaListAdapter mediaListAdapter = this.owner;
        Dialog upgradeDialog = mediaListAdapter.upgradeDialog;
        if (upgradeDialog != null) {
            upgradeDialog.dismiss();
        }
        Dialog dialog = mediaListAdapter.deleteDialog;
        if (dialog != null) {
            dialog.show();
            result = VoidResult.INSTANCE;
        } else {
            // Returns null rather than VoidResult when no delete dialog exists.
            result = null;
        }
        return result;
    }
}
