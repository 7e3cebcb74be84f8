package app.playlist.viewmodel;

import app.cleanup.FileScanJob;
import app.recovery2.AppDirs;

/** Lists the recovered audio: FileScanJob over the recovered folder into the status store. */
public final class CopyCacheJob extends ad.f_2 implements gd.p_2 {

    public final StatusViewModel viewModel;

    public CopyCacheJob(StatusViewModel viewModel, yc.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final yc.d_2 a(Object value, yc.d_2 completion) {
        return new CopyCacheJob(viewModel, completion);
    }

    @Override
    public final Object f(Object p1, Object p2) {
        ((CopyCacheJob) a((qd.a0_2) p1, (yc.d_2) p2)).p(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object p(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        new FileScanJob(viewModel.source, AppDirs.recoveredDir, null).invokeSuspend(result);
        return kotlin.Unit.INSTANCE;
    }
}
