package app.recovery;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs after an image lock job ends. $state.element is read as the number of files locked.
 */
public final class LockImagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.recovery.ProgressDialog $dialog;
    public final kotlin.jvm.internal.Ref.IntRef $state;
    public final ImageAdapter this$0;

    public LockImagesCoroutine(app.recovery.ProgressDialog loadingDialog, kotlin.jvm.internal.Ref.IntRef intHolder, ImageAdapter imageAdapter, Continuation continuation) {
        super(2, continuation);
        this.$dialog = loadingDialog;
        this.$state = intHolder;
        this.this$0 = imageAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockImagesCoroutine(this.$dialog, this.$state, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockImagesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Dismissed before branching so the loading dialog closes on both the success path and the
        // nothing-locked path.
        this.$dialog.dismiss();
        // Zero or a negative count leaves the selection and the loader untouched, so the user can
        // retry.
        if (this.$state.element > 0) {
            app.util.AppHelpers.showToast(this.this$0.context, "Your images have been moved to the locker.");
            ImageAdapter.clearSelection(this.this$0);
            // The selection is cleared before the reload so the refreshed list keeps no marks on
            // images that were moved.
            this.this$0.getViewModel().images().reload();
            this.this$0.getViewModel().getSummaryState().reload();
        } else {
            app.util.AppHelpers.showToast(this.this$0.context, "No files were locked.");
        }
        return kotlin.Unit.INSTANCE;
    }
}
