package app.recovery;

import android.app.Dialog;

import kotlin.ResultKt;

import app.bridge.AppDialog;
import continuations.ResumeHandle;
import kotlin.Unit;
import coroutines.SuspendBlock;
import functions.BiAction;
import scopes.TaskScope;
import suspension.SuspendMarker;

/**
 * Coroutine body that closes the upgrade dialog and then shows the delete dialog. It has no
 * suspension point, so it completes in a single resume.
 */
public final class SwapDialogCoroutine extends SuspendBlock implements BiAction {
    public final MediaListAdapter owner;

    public SwapDialogCoroutine(MediaListAdapter mediaListAdapter, ResumeHandle continuation) {
        super(2, continuation);
        this.owner = mediaListAdapter;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        // Each invocation gets a fresh instance bound to the same adapter and the new
        // continuation.
        return new SwapDialogCoroutine(this.owner, continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((SwapDialogCoroutine) create((TaskScope) obj, (ResumeHandle) obj2)).resumeBlock(Unit.INSTANCE);
    }

    @Override
    public final Object resumeBlock(Object obj) {
        Unit result;
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaListAdapter mediaListAdapter = this.owner;
        Dialog upgradeDialog = mediaListAdapter.upgradeDialog;
        if (upgradeDialog != null) {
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
