package app.playlist.viewmodel;

import app.cleanup.CacheDirCleaner;
import app.recovery2.WhatsAppPaths;

/** Lists the recovered documents: CacheDirCleaner over the recovered folder into the progress store. */
public final class MoveCacheJob extends ad.f_2 implements gd.p_2 {

    public final ProgressViewModel viewModel;

    public MoveCacheJob(ProgressViewModel viewModel, yc.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final yc.d_2 a(Object value, yc.d_2 completion) {
        return new MoveCacheJob(viewModel, completion);
    }

    @Override
    public final Object f(Object p1, Object p2) {
        ((MoveCacheJob) a((qd.a0_2) p1, (yc.d_2) p2)).p(vc.i_2.a);
        return vc.i_2.a;
    }

    @Override
    public final Object p(Object result) {
        com.google.android.gms.internal.measurement.r0_2.q(result);
        new CacheDirCleaner(viewModel.source, WhatsAppPaths.mediaRecoveryDir, null).invokeSuspend(result);
        return vc.i_2.a;
    }
}
