/*
 * Coroutine job that lazily walks rootDir, keeps regular files via imageFileFilter, drops those
 * PathListFilter matches for the WhatsApp secondary dirs, and passes each remaining file to a
 * FileScanLambda. The list given to that lambda is then posted on SessionStore.files. Exceptions
 * during the walk are caught and printed, so the job still returns Unit and posts the list built
 * so far.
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

public final class VideoScanJob extends SuspendLambda implements Function2<Object, Object, Object> {


    public final SessionStore store;
    public final File rootDir;

    public VideoScanJob(SessionStore store, File rootDir, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.rootDir = rootDir;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Scope value ignored; a new job with the same store and root is made for each start.
        return new VideoScanJob(store, rootDir, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VideoScanJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed on resume is rethrown here.
        ResultKt.throwOnFailure(result);
        File rootDirectory = rootDir;
        SessionStore imageRepository = store;
        // Forces a null check on store before the walk begins.
        imageRepository.getClass();
        List<File> imageFiles = new ArrayList<>();
        Set<File> uniqueFiles = new LinkedHashSet<>();
        List<File> whatsappVideoDirs = WhatsAppPaths.whatsAppSecondaryDirs;
        // The set and list are created fresh on each run and only this FileScanLambda receives
        // them.
        FileScanLambda fileTreeWalker = new FileScanLambda(imageRepository, (LinkedHashSet<File>) uniqueFiles, (ArrayList<File>) imageFiles, 7);
        try {
            Sequence filteredFiles = SequencesKt.filterNot(
                    SequencesKt.filter(
                            FilesKt.walkTopDown(rootDirectory),
                           ScanLambda.imageFileFilter

                    ),
                    new PathListFilter(4,whatsappVideoDirs)

            );

            // The walk only happens as this loop pulls entries, so its exceptions are raised
            // inside the try.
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
        // Executed after a caught exception too, publishing a partial list when the walk stopped
        // early.
        imageRepository.files.postValue(imageFiles);
        return kotlin.Unit.INSTANCE;
    }

}
