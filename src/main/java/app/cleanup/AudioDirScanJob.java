/*
 * Coroutine body that walks a directory tree, keeps files that pass the audio filter, drops those
 * the secondary-directory filter matches, and hands each remaining file to a FileScanLambda. That
 * lambda fills the list and set shared with this job. The list is posted to store.files after the
 * walk. There is no suspension point, so the whole walk runs inside one invokeSuspend call.
 */
package app.cleanup;

import kotlin.ResultKt;

import app.coroutines.FileScanLambda;
import app.recovery.WhatsAppPaths;
import kotlin.io.FilesKt;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function2;

/**
 * Same walk as ImageScanJob but using WORKER_MODULE and the WhatsApp secondary dirs. It publishes
 * only the file list: it sets no progress and logs no counts.
 */
public final class AudioDirScanJob extends SuspendLambda implements Function2<Object, Object, Object> {


    public final ScanStore store;
    public final File rootDir;

    public AudioDirScanJob(ScanStore store, File rootDir, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.rootDir = rootDir;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AudioDirScanJob(store, rootDir, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create builds a fresh job per launch, so each run starts with a new list and set.
        return ((AudioDirScanJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with an exception, before any scanning.
        ResultKt.throwOnFailure(result);
        File rootDirectory = rootDir;
        ScanStore audioStore = store;
        // getClass() only forces a null check, so a null store throws NullPointerException before
        // the walk starts.
        audioStore.getClass();
        // Fresh per run. The casts below depend on these exact ArrayList and LinkedHashSet types.
        List<File> audioFiles = new ArrayList<>();
        Set<File> uniqueFiles = new LinkedHashSet<>();
        List<File> whatsappSecondaryDirs = WhatsAppPaths.whatsAppSecondaryDirs;
        // The walker shares this list and set, so the files it adds end up in audioFiles.
        FileScanLambda fileTreeWalker = new FileScanLambda(audioStore, (LinkedHashSet<File>) uniqueFiles, (ArrayList<File>) audioFiles, 6);
        // If the walk throws, it stops early and whatever was collected is still published.
        try {
            // Lazy pipeline: walkTopDown yields every file and directory, filter keeps those
            // matching audioFileFilter, and filterNot removes those PathListFilter matches.
            // Nothing is read until the loop pulls items.
            Sequence filteredFiles = SequencesKt.filterNot(
                    SequencesKt.filter(
                            FilesKt.walkTopDown(rootDirectory),
                           ScanLambda.audioFileFilter
                    ),
                    new PathListFilter(3, whatsappSecondaryDirs)
            );

            Iterator iterator = filteredFiles.iterator();
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                // Called once per remaining file, in top-down walk order.
                fileTreeWalker.invoke(file);
            }
        } catch (SecurityException e) {
            // Errors go to standard output rather than the Android log.
            System.out.println("Permission denied: " + e.getMessage());
        } catch (Exception e) {
            System.out.println("An error occurred: " + e.getMessage());
        }
        // Publishes the list even when it is empty.
        audioStore.files.postValue(audioFiles);
        return kotlin.Unit.INSTANCE;
    }


}
