/*
 * Launched by RecoveredAudioViewModel on the IO dispatcher, this job runs AudioDirScanJob's body
 * directly over mediaRecoveryDir with the view model's store. That scan therefore happens on the
 * same IO thread within this single call. The nested job's return value is dropped, and this job
 * always reports Unit.
 */
package app.playlist.viewmodel;

import app.cleanup.AudioDirScanJob;
import app.recovery.WhatsAppPaths;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Lists the recovered audio: AudioDirScanJob over the recovered folder into the status store. */
public final class RecoveredAudioJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecoveredAudioViewModel viewModel;

    public RecoveredAudioJob(RecoveredAudioViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecoveredAudioJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((RecoveredAudioJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The nested job gets a null completion and is driven by calling invokeSuspend directly,
        // so no second coroutine is launched.
        new AudioDirScanJob(viewModel.source, WhatsAppPaths.mediaRecoveryDir, null).invokeSuspend(result);
        return kotlin.Unit.INSTANCE;
    }
}
