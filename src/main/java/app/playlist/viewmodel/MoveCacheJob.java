package app.playlist.viewmodel;

import app.cleanup.CacheDirCleaner;
import app.recovery.WhatsAppPaths;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Lists the recovered documents: CacheDirCleaner over the recovered folder into the progress store. */
public final class MoveCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProgressViewModel viewModel;

    public MoveCacheJob(ProgressViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MoveCacheJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((MoveCacheJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        new CacheDirCleaner(viewModel.source, WhatsAppPaths.mediaRecoveryDir, null).invokeSuspend(result);
        return kotlin.Unit.INSTANCE;
    }
}
