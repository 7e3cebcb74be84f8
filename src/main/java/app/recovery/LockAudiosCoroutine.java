/*
 * Finishes a lock of selected audio files on the audio adapter. It closes the progress dialog,
 * then either reports success, clears the selection and has the recovered audio view model observe
 * its source again, or reports that nothing was locked. The count holder is shared by reference,
 * so it must be filled in before this step runs.
 */
package app.recovery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs after an audio lock job ends. $state.element is read as the number of files locked.
 */
public final class LockAudiosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioAdapter $audioFragment;
    public final app.recovery.ProgressDialog $dialog;
    public final kotlin.jvm.internal.Ref.IntRef $state;

    public LockAudiosCoroutine(app.recovery.ProgressDialog loadingDialog, kotlin.jvm.internal.Ref.IntRef intHolder, AudioAdapter audioAdapter, Continuation continuation) {
        super(2, continuation);
        this.$dialog = loadingDialog;
        this.$state = intHolder;
        this.$audioFragment = audioAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LockAudiosCoroutine(this.$dialog, this.$state, this.$audioFragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LockAudiosCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Dismissed before the branch, so the dialog closes whether or not anything was locked.
        this.$dialog.dismiss();
        // Any positive count means success, for example 1 of 5; a count of 0 takes the else
        // branch.
        if (this.$state.element > 0) {
            app.util.AppHelpers.showToast(this.$audioFragment.context, "Your audios have been moved to the locker.");
            // The selection is cleared first, and then the lazy statusViewModel on the database is
            // read, cast to RecoveredAudioViewModel and asked to observe its source again.
            AudioAdapter.clearSelection(this.$audioFragment);
            ((app.playlist.viewmodel.RecoveredAudioViewModel) this.$audioFragment.getDatabase().statusViewModel.getValue()).observeSource();
        } else {
            app.util.AppHelpers.showToast(this.$audioFragment.context, "No files were locked.");
        }
        return kotlin.Unit.INSTANCE;
    }
}
