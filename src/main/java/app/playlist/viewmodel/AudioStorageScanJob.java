/*
 * Launched by AudioScanViewModel, this job walks external storage for audio, passing the excluded
 * directory list and case 3 to StorageWalk. It then copies the walk's counter into count and posts
 * the list to source.progress. The body never suspends, so invokeSuspend finishes in one call on
 * the IO thread it was launched on. create gives each launch a fresh instance that holds the same
 * view model.
 */
package app.playlist.viewmodel;

import android.os.Environment;

import app.cleanup.AudioScanState;
import app.cleanup.StorageWalk;
import app.recovery.WhatsAppPaths;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Scans shared storage for audio (FileScanLambda case 3), skipping the WhatsApp media folders, and posts the list to the session's store. */
public final class AudioStorageScanJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioScanViewModel viewModel;

    public AudioStorageScanJob(AudioScanViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AudioStorageScanJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((AudioStorageScanJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AudioScanState state = viewModel.source.state;
        // The counter is zeroed before the walk so that count, copied from it afterwards, reflects
        // only this run and not earlier scans.
        state.scannedCount = 0;
        List found = StorageWalk.walk(Environment.getExternalStorageDirectory(), WhatsAppPaths.whatsAppMediaDirs, state, 3);
        state.count = state.scannedCount;
        // postValue is needed because this runs on an IO thread, where setValue would throw, and
        // the observer receives the list on the main thread.
        viewModel.source.progress.postValue(found);
        return kotlin.Unit.INSTANCE;
    }
}
