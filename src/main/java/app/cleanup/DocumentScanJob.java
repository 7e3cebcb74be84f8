/*
 * Walks everything under rootDir lazily, keeps only regular files, drops entries that
 * PathListFilter matches against the WhatsApp secondary dirs, and hands each remaining file to a
 * FileScanLambda built over the store, a new set and a new list. When the walk ends, normally or
 * through a caught exception, that list is posted to the store's files value. The body has no
 * suspension points, so one invoke runs the whole scan on the coroutine's thread.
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
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function2;

public final class DocumentScanJob extends SuspendLambda implements Function2<Object, Object, Object> {


    public final CacheStore store;
    public final File rootDir;

    public DocumentScanJob(CacheStore store, File rootDir, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.rootDir = rootDir;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; each start gets a new job with the same store and root.
        return new DocumentScanJob(store, rootDir, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DocumentScanJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        File rootDirectory = rootDir;
        CacheStore imageRepository = store;
        // Fails with NullPointerException here if store is null, before any file is touched.
        imageRepository.getClass();
        List<File> imageFiles = new ArrayList<>();
        Set<File> uniqueFiles = new LinkedHashSet<>();
        List<File> whatsappDocumentDirs = WhatsAppPaths.whatsAppSecondaryDirs;
        FileScanLambda fileTreeWalker = new FileScanLambda(imageRepository, (LinkedHashSet<File>) uniqueFiles, (ArrayList<File>) imageFiles, 9);
        try {
            Sequence filteredFiles = SequencesKt.filterNot(
                    SequencesKt.filter(
                            FilesKt.walkTopDown(rootDirectory),
                            ScanLambda.videoFileFilter
                    ),
                    new PathListFilter(6, whatsappDocumentDirs)

            );

            // walkTopDown is lazy, so directory reads and any exceptions they raise happen in this
            // loop, inside the try.
            Iterator iterator = filteredFiles.iterator();
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                fileTreeWalker.invoke(file);
            }
        } catch (SecurityException e) {
            System.out.println("Permission denied: " + e.getMessage());
        } catch (Exception e) {
            System.out.println("An error occurred: " + e.getMessage());
        }
        // Also reached after either catch, so a walk that fails midway still posts whatever the
        // list held by then.
        imageRepository.files.postValue(imageFiles);
        return kotlin.Unit.INSTANCE;
    }


}
