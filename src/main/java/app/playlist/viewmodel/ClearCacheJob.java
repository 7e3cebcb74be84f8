package app.playlist.viewmodel;

import android.os.Environment;

import app.cleanup.AudioScanState;
import app.cleanup.StorageWalk;
import app.recovery2.WhatsAppPaths;

import java.util.List;

/** Scans shared storage for audio (FileScanLambda case 3), skipping the WhatsApp media folders, and posts the list to the session's store. */
public final class ClearCacheJob extends ad.f_2 implements gd.p_2 {

    public final SessionViewModel viewModel;

    public ClearCacheJob(SessionViewModel viewModel, yc.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final yc.d_2 a(Object value, yc.d_2 completion) {
        return new ClearCacheJob(viewModel, completion);
    }

    @Override
    public final Object f(Object p1, Object p2) {
        ((ClearCacheJob) a((qd.a0_2) p1, (yc.d_2) p2)).p(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object p(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AudioScanState state = viewModel.source.state;
        state.scannedCount = 0;
        List found = StorageWalk.walk(Environment.getExternalStorageDirectory(), WhatsAppPaths.whatsAppMediaDirs, state, 3);
        state.count = state.scannedCount;
        viewModel.source.progress.h(found);
        return kotlin.Unit.INSTANCE;
    }
}
