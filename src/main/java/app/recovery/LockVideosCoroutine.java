/*
 * Closes out a video lock run on MediaListAdapter. The progress dialog is dismissed first. A
 * positive locked count then leads to a success toast, a cleared selection and a reload of the
 * locked files held by the adapter's media repository. Any other count gives a toast that no
 * videos were locked. Unlike LockSelectedFilesCoroutine, it does not require every video to
 * succeed.
 */
package app.recovery;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs after a video lock job ends. lockedCount.element is read as the number of videos locked.
 */
public final class LockVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.recovery.ProgressDialog progressDialog;
    public final kotlin.jvm.internal.Ref.IntRef lockedCount;
    public final MediaListAdapter adapter;

    public LockVideosCoroutine(app.recovery.ProgressDialog loadingDialog, kotlin.jvm.internal.Ref.IntRef intHolder, MediaListAdapter mediaListAdapter, Continuation continuation) {
        super(2, continuation);
        this.progressDialog = loadingDialog;
        this.lockedCount = intHolder;
        this.adapter = mediaListAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LockVideosCoroutine(this.progressDialog, this.lockedCount, this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LockVideosCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Dismissed ahead of the branch so neither outcome leaves the dialog open.
        this.progressDialog.dismiss();
        // For example 3 locked out of 10 still reloads; a count of 0 does not.
        if (this.lockedCount.element > 0) {
            app.util.AppHelpers.showToast(this.adapter.context, "Your videos have been moved to the locker.");
            MediaListAdapter.clearSelection(this.adapter);
            // The reload is requested only after the selection has been cleared.
            this.adapter.getMediaRepository().getLockedFiles().reload();
        } else {
            app.util.AppHelpers.showToast(this.adapter.context, "No videos were locked.");
        }
        return kotlin.Unit.INSTANCE;
    }
}
