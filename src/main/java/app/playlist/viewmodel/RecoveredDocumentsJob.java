/*
 * Launched by RecoveredDocumentsViewModel on the IO dispatcher, this job runs DocumentDirScanJob's
 * body directly over mediaRecoveryDir with the view model's store. The scan therefore happens on
 * the same IO thread within this single call. The nested job's return value is dropped, and this
 * job always reports Unit.
 */
package app.playlist.viewmodel;

import app.cleanup.DocumentDirScanJob;
import app.recovery.WhatsAppPaths;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Lists the recovered documents: DocumentDirScanJob over the recovered folder into the progress store. */
public final class RecoveredDocumentsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecoveredDocumentsViewModel viewModel;

    public RecoveredDocumentsJob(RecoveredDocumentsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecoveredDocumentsJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((RecoveredDocumentsJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The nested job gets a null completion and is driven by calling invokeSuspend directly,
        // so no second coroutine is launched.
        new DocumentDirScanJob(viewModel.source, WhatsAppPaths.mediaRecoveryDir, null).invokeSuspend(result);
        return kotlin.Unit.INSTANCE;
    }
}
