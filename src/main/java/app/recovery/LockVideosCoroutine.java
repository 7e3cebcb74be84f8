package app.recovery;

/**
 * Runs after a video lock job ends. $state.element is read as the number of videos locked.
 */
public final class LockVideosCoroutine extends coroutines.SuspendBlock implements functions.Callback2 {
    public final app.recovery2.ProgressDialog $dialog;
    public final kotlin.jvm.internal.Ref.IntRef $state;
    public final MediaListAdapter this$0;

    public LockVideosCoroutine(app.recovery2.ProgressDialog loadingDialog, kotlin.jvm.internal.Ref.IntRef intHolder, MediaListAdapter mediaListAdapter, continuations.ResumeHandle continuation) {
        super(2, continuation);
        this.$dialog = loadingDialog;
        this.$state = intHolder;
        this.this$0 = mediaListAdapter;
    }

    @Override
    public final continuations.ResumeHandle create(Object obj, continuations.ResumeHandle continuation) {
        return new LockVideosCoroutine(this.$dialog, this.$state, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockVideosCoroutine) create(obj, (continuations.ResumeHandle) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.SuspendState suspendState = intrinsics.SuspendState.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Dismissed first so the loading dialog closes on both branches.
        this.$dialog.dismiss();
        if (this.$state.element > 0) {
            com.bumptech.glide.e_2.v(this.this$0.context, "Your videos have been moved to the locker.");
            // Cleared before the reload so locked videos drop out and no stale selection remains.
            MediaListAdapter.clearSelection(this.this$0);
            this.this$0.getMediaRepository().getLockedFiles().reload();
        } else {
            // Zero or fewer leaves the selection intact, so the user can try again.
            com.bumptech.glide.e_2.v(this.this$0.context, "No videos were locked.");
        }
        return kotlin.Unit.INSTANCE;
    }
}
