package app.recovery;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs after a video lock job ends. $state.element is read as the number of videos locked.
 */
public final class LockVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.recovery.ProgressDialog $dialog;
    public final kotlin.jvm.internal.Ref.IntRef $state;
    public final MediaListAdapter this$0;

    public LockVideosCoroutine(app.recovery.ProgressDialog loadingDialog, kotlin.jvm.internal.Ref.IntRef intHolder, MediaListAdapter mediaListAdapter, Continuation continuation) {
        super(2, continuation);
        this.$dialog = loadingDialog;
        this.$state = intHolder;
        this.this$0 = mediaListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockVideosCoroutine(this.$dialog, this.$state, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockVideosCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Dismissed first so the loading dialog closes on both branches.
        this.$dialog.dismiss();
        if (this.$state.element > 0) {
            app.util.AppHelpers.showToast(this.this$0.context, "Your videos have been moved to the locker.");
            // Cleared before the reload so locked videos drop out and no stale selection remains.
            MediaListAdapter.clearSelection(this.this$0);
            this.this$0.getMediaRepository().getLockedFiles().reload();
        } else {
            // Zero or fewer leaves the selection intact, so the user can try again.
            app.util.AppHelpers.showToast(this.this$0.context, "No videos were locked.");
        }
        return kotlin.Unit.INSTANCE;
    }
}
