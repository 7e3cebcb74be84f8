package app.recovery;

/**
 * Runs after an image lock job ends. $state.element is read as the number of files locked.
 */
public final class LockImagesCoroutine extends coroutines.SuspendBlock implements functions.Callback2 {
    public final app.recovery2.ProgressDialog $dialog;
    public final kotlin.jvm.internal.Ref.IntRef $state;
    public final ImageAdapter this$0;

    public LockImagesCoroutine(app.recovery2.ProgressDialog loadingDialog, kotlin.jvm.internal.Ref.IntRef intHolder, ImageAdapter imageAdapter, continuations.ResumeHandle continuation) {
        super(2, continuation);
        this.$dialog = loadingDialog;
        this.$state = intHolder;
        this.this$0 = imageAdapter;
    }

    @Override
    public final continuations.ResumeHandle create(Object obj, continuations.ResumeHandle continuation) {
        return new LockImagesCoroutine(this.$dialog, this.$state, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockImagesCoroutine) create(obj, (continuations.ResumeHandle) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.SuspendState suspendState = intrinsics.SuspendState.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Dismissed before branching so the loading dialog closes on both the success path and the
        // nothing-locked path.
        this.$dialog.dismiss();
        // Zero or a negative count leaves the selection and the loader untouched, so the user can
        // retry.
        if (this.$state.element > 0) {
            com.bumptech.glide.e_2.v(this.this$0.context, "Your images have been moved to the locker.");
            ImageAdapter.clearSelection(this.this$0);
            // The selection is cleared before the reload so the refreshed list keeps no marks on
            // images that were moved.
            this.this$0.getViewModel().getImageLoader().reload();
            this.this$0.getViewModel().getSummaryState().reload();
        } else {
            com.bumptech.glide.e_2.v(this.this$0.context, "No files were locked.");
        }
        return kotlin.Unit.INSTANCE;
    }
}
