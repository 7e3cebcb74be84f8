package app.playlist.viewmodel;

import app.cleanup.FileScanJob;
import app.recovery2.WhatsAppPaths;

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
        ((CopyCacheJob) a((qd.a0_2) p1, (yc.d_2) p2)).p(vc.i_2.a);
        return vc.i_2.a;
    }

    @Override
    public final Object p(Object result) {
        com.google.android.gms.internal.measurement.r0_2.q(result);
        new FileScanJob(viewModel.source, WhatsAppPaths.mediaRecoveryDir, null).invokeSuspend(result);
        return vc.i_2.a;
    }
}
