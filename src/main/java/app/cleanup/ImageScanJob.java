/*
 * Runs one image scan under rootDir inside a coroutine and reports through ImageScanState. The
 * list handed to FileScanLambda becomes the state's images value, and progress is then posted as
 * 100 whether the walk finished or threw. Unlike the other scan jobs, it also logs the state's
 * scannedCount and foundCount once the walk is over.
 */
package app.cleanup;

import android.util.Log;

import app.coroutines.FileScanLambda;
import app.recovery.WhatsAppPaths;
import kotlin.ResultKt;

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

/**
 * Walks everything under rootDir, keeps entries accepted by imageFileFilter and not matched by
 * PathListFilter over the WhatsApp media dirs, and feeds each one to FileScanLambda.
 */
public final class ImageScanJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImageScanState store;
    public final File rootDir;

    public ImageScanJob(ImageScanState store, File rootDir, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.rootDir = rootDir;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores the scope and builds a new job sharing the same state and root, which invoke
        // then runs at once.
        return new ImageScanJob(store, rootDir, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageScanJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown; invoke itself always passes Unit.
        ResultKt.throwOnFailure(result);
        File rootDirectory = rootDir;
        ImageScanState imageRepository = store;
        // Null check on the state, so a missing state fails before the walk starts.
        imageRepository.getClass();
        List<File> imageFiles = new ArrayList<>();
        Set<File> uniqueFiles = new LinkedHashSet<>();
        List<File> whatsappMediaDirs = WhatsAppPaths.whatsAppMediaDirs;
        // The set and list are new locals, so every run starts from empty collections.
        FileScanLambda fileTreeWalker = new FileScanLambda(imageRepository, (LinkedHashSet<File>) uniqueFiles, (ArrayList<File>) imageFiles, 5);
        try {
            Sequence filteredFiles = SequencesKt.filterNot(
                    SequencesKt.filter(
                            FilesKt.walkTopDown(rootDirectory),
                            ScanLambda.imageFileFilter
                    ),
                    new PathListFilter(2, whatsappMediaDirs)

            );

            // The sequence is lazy; listing directories and filtering happen during these hasNext
            // and next calls, inside the try.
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
        // Both counts are read from the state after the walk; this job never resets them itself.
        Log.d("ImageRepository", "Total scanned files: " + imageRepository.scannedCount);
        Log.d("ImageRepository", "Total image files found: " + imageRepository.foundCount);
        // postValue hands the list to the main thread for delivery, so this works from a
        // background dispatcher.
        imageRepository.images.postValue(imageFiles);
        // Posted even after a caught exception, so observers see 100 whether or not the walk
        // finished.
        imageRepository.progress.postValue(new Integer(100));

        return kotlin.Unit.INSTANCE;
    }


}
