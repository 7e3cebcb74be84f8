package app.playlist.viewmodel;

import android.os.Environment;

import app.cleanup.DocumentScanState;
import app.cleanup.StorageWalk;
import app.recovery2.WhatsAppPaths;

import java.util.List;

/** Scans shared storage for documents (FileScanLambda case 4), skipping the WhatsApp media folders, and posts the list to the listener store. */
public final class ResetCacheJob extends ad.f_2 implements gd.p_2 {

    public final ListenerViewModel viewModel;

    public ResetCacheJob(ListenerViewModel viewModel, yc.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final yc.d_2 a(Object value, yc.d_2 completion) {
        return new ResetCacheJob(viewModel, completion);
    }

    @Override
    public final Object f(Object p1, Object p2) {
        ((ResetCacheJob) a((qd.a0_2) p1, (yc.d_2) p2)).p(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object p(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        DocumentScanState state = viewModel.source.state;
        state.scannedCount = 0;
        List found = StorageWalk.walk(Environment.getExternalStorageDirectory(), WhatsAppPaths.whatsAppMediaDirs, state, 4);
        state.totalFiles = state.scannedCount;
        viewModel.source.progress.h(found);
        return kotlin.Unit.INSTANCE;
    }
}
