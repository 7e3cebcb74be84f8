/*
 * Run for SearchViewModel, this job has a single step: ThumbnailDirCleaner over external storage
 * on the IO dispatcher, awaited through withContext. The caller's coroutine therefore resumes only
 * after that work finishes. label goes straight from 0 to 2, and there is no case 1.
 */
package app.playlist.viewmodel;

import android.os.Environment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.cleanup.ThumbnailDirCleaner;

/** Video scan of external storage: ThumbnailDirCleaner on the IO dispatcher. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class WriteCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public int label;

    public WriteCacheJob(SearchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WriteCacheJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke returns whatever invokeSuspend returns, so a suspended step hands
        // COROUTINE_SUSPENDED back to the caller.
        return ((WriteCacheJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Setting label to 2 before the call sends a resumption after suspension to case
                // 2, which only checks the result and returns Unit.
                label = 2;
                if (BuildersKt.withContext(Dispatchers.getIO(), (Function2) new ThumbnailDirCleaner(viewModel.source, Environment.getExternalStorageDirectory(), null), this) == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
