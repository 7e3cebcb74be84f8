/*
 * Runs a file scan as a coroutine body. invoke builds a fresh copy through create and runs its
 * invokeSuspend at once; that method walks the tree, hands each kept file to a FileScanLambda and
 * then posts the result. The lambda receives the state, a LinkedHashSet and the same list that is
 * posted afterwards.
 */
package app.cleanup;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import app.coroutines.FileScanLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.recovery.WhatsAppPaths;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Coroutine body that walks root and keeps files passing textFileFilter and ExtensionFilter 9 over the
 * media directory list. Each file goes to FileScanLambda index 12, and the collected list is
 * posted to state.foundFiles.
 */
public final class LogDirCleaner extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final File root;
    public final LogCleanerState state;

    public LogDirCleaner(LogCleanerState state, File root, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.root = root;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The receiving instance serves only as a template; the copy made for this completion runs
        // the body and returns Unit.
        return ((LogDirCleaner)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LogDirCleaner(this.state, this.root, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension point,
        // so it runs from start to finish in one call.
        ResultKt.throwOnFailure(result);
        ArrayList list = new ArrayList();
        LinkedHashSet set = new LinkedHashSet();
        List whatsAppMediaDirs = WhatsAppPaths.whatsAppMediaDirs;
        FileScanLambda lambda = new FileScanLambda(this.state, set, list, 12);

        try {
            // walkTopDown yields directories as well as files, and the sequence is lazy, so the
            // filtering and visiting of each entry happen one at a time inside the try.
            Sequence sequence = SequencesKt.filterNot(SequencesKt.filter(FilesKt.walkTopDown(this.root), ScanLambda.textFileFilter), new ExtensionFilter(9, whatsAppMediaDirs));
            Iterator iterator = sequence.iterator();
            while (iterator.hasNext()) {
                lambda.visitFile((File)iterator.next());
            }
        }
        catch (SecurityException ex) {
            // A failure stops the walk but not the method: the message is printed, and the entries
            // visited so far are still posted below.
            System.out.println((Object)("Permission denied: " + ex.getMessage()));
        }
        catch (Exception ex2) {
            System.out.println((Object)("An error occurred: " + ex2.getMessage()));
        }
        // postValue can be called off the main thread; because foundFiles is the same object as
        // files and cleanedDirsLive, observers of those fields receive the list too.
        this.state.foundFiles.postValue((Object)list);
        return Unit.INSTANCE;
    }
}
