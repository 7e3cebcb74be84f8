/*
 * Runs a two-step photo scan for PlaybackViewModel. The first step is ResetProgressAction on the
 * main dispatcher, and the second is ImageScanJob over external storage on the IO dispatcher, each
 * awaited through withContext. label records which step to resume at, so the scan always starts
 * only after the reset has finished.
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

import app.cleanup.ImageScanJob;
import app.cleanup.ResetProgressAction;

/** Photo scan of external storage: progress back to 0 (main thread), then ImageScanJob. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ReadCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackViewModel viewModel;
    public int label;

    public ReadCacheJob(PlaybackViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReadCacheJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke returns whatever invokeSuspend returns, so a step that suspends hands
        // COROUTINE_SUSPENDED back to the caller.
        return ((ReadCacheJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The cases fall through. If withContext finishes without suspending, control drops
        // straight into the next case. If it suspends, the coroutine is resumed later and enters
        // at the label that was already set.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is advanced before the call so that a resumption lands in case 1 and does
                // not repeat the reset.
                label = 1;
                if (BuildersKt.withContext(Dispatchers.getMain(), (Function2) new ResetProgressAction(viewModel.source, null), this) == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                label = 2;
                // Only this step runs on IO, after the main-thread reset has completed, and label
                // 2 means that a resume only checks the result.
                if (BuildersKt.withContext(Dispatchers.getIO(), (Function2) new ImageScanJob(viewModel.source, Environment.getExternalStorageDirectory(), null), this) == suspended) {
                    return suspended;
                }
            case 2:
                // throwOnFailure rethrows an exception from the image scan when the scan is
                // resumed with a failure.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
