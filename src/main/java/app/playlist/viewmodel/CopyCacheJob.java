package app.playlist.viewmodel;

import app.cleanup.FileScanJob;
import app.recovery.WhatsAppPaths;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Lists the recovered audio: FileScanJob over the recovered folder into the status store. */
public final class CopyCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StatusViewModel viewModel;

    public CopyCacheJob(StatusViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CopyCacheJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((CopyCacheJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        new FileScanJob(viewModel.source, WhatsAppPaths.mediaRecoveryDir, null).invokeSuspend(result);
        return kotlin.Unit.INSTANCE;
    }
}
