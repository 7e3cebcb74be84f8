package app.playlist.viewmodel;

import app.cleanup.FileScanJob;
import app.recovery2.AppDirs;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/** Lists the recovered audio: FileScanJob over the recovered folder into the status store. */
public final class CopyCacheJob extends SuspendLambda implements gd.p_2 {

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
        ((CopyCacheJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(vc.i_2.a);
        return vc.i_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.measurement.r0_2.q(result);
        new FileScanJob(viewModel.source, AppDirs.recoveredDir, null).invokeSuspend(result);
        return vc.i_2.a;
    }
}
