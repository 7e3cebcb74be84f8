/*
 * Completes an image lock run for the image adapter. The progress dialog is closed first. A
 * positive count then shows a success toast, clears the selection and reloads both the image list
 * and the summary state from the adapter's view model, while a count of zero or less only shows a
 * toast saying nothing was locked. create passes the three captured values unchanged into every
 * new instance.
 */
package app.recovery;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs after an image lock job ends. lockedCount.element is read as the number of files locked.
 */
public final class LockImagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.recovery.ProgressDialog progressDialog;
    public final kotlin.jvm.internal.Ref.IntRef lockedCount;
    public final ImageAdapter adapter;

    public LockImagesCoroutine(app.recovery.ProgressDialog loadingDialog, kotlin.jvm.internal.Ref.IntRef intHolder, ImageAdapter imageAdapter, Continuation continuation) {
        super(2, continuation);
        this.progressDialog = loadingDialog;
        this.lockedCount = intHolder;
        this.adapter = imageAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LockImagesCoroutine(this.progressDialog, this.lockedCount, this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LockImagesCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Closed before the count is checked, so it goes away on both outcomes.
        this.progressDialog.dismiss();
        // A partial result such as 2 of 6 still takes the success path; only a count of 0 or below
        // does not.
        if (this.lockedCount.element > 0) {
            app.util.AppHelpers.showToast(this.adapter.context, "Your images have been moved to the locker.");
            ImageAdapter.clearSelection(this.adapter);
            // Both sources are reloaded after the selection is cleared, the image list first and
            // the summary state second.
            this.adapter.getViewModel().images().reload();
            this.adapter.getViewModel().getSummaryState().reload();
        } else {
            app.util.AppHelpers.showToast(this.adapter.context, "No files were locked.");
        }
        return kotlin.Unit.INSTANCE;
    }
}
