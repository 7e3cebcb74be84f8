/*
 * Dispatches one untyped function on a fixed index, chosen by the static instance a caller uses.
 * Indexes 7 and 8 log a DataCorruptionException together with the current process name. Indexes 11
 * and 12 narrow a coroutine context element to a Job or an ImagePreviewAdapter, giving null
 * otherwise. Every other index encodes an EventData through EventEncoder. handleCorruption
 * switches on the same index to pick the log tag and message wording, and its process-name lookup
 * depends on the API level.
 */
package app.cleanup;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import app.coroutines.DataCorruptionException;
import kotlin.jvm.internal.Intrinsics;
import processes.ProcessNameUtil;
import kotlin.jvm.internal.Lambda;
import java.io.File;
import events.EventData;
import concurrency.ImagePreviewAdapter;
import encoding.EventEncoder;
import storage.CorruptionResult;

/** The data-store and coroutine-context kinds of the merged ScanLambda, moved here unchanged; out of the build. */
public final class ScanLambdaRest extends Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Each shared instance holds nothing but its index, so one object serves all callers.
     */
    public static final ScanLambda sessionCorruptionHandler = new ScanLambdaRest(7);
    public static final ScanLambda settingsCorruptionHandler = new ScanLambdaRest(8);
    public static final ScanLambda jobCaster = new ScanLambdaRest(11);
    public static final ScanLambda dispatcherCaster = new ScanLambdaRest(12);
    /**
     * No shared instance uses 13. Any index outside 0 to 13 reaches the default branch, so this
     * instance's 14 runs event encoding.
     */
    public static final ScanLambda eventCaster = new ScanLambdaRest(14);

    public final int index;

    public ScanLambdaRest(int index) {
        super(1);
        // index is final and set once, so an instance's branch never changes.
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        switch(index) {
            case 7: {
                // A value that is not a DataCorruptionException throws ClassCastException here,
                // before any logging.
                return handleCorruption((DataCorruptionException) value);
            }
            case 8: {
                return handleCorruption((DataCorruptionException) value);
            }
            case 11: {
                // This cast throws for non-Element values; only the Job test after it is lenient.
                kotlin.coroutines.CoroutineContext.Element it = (kotlin.coroutines.CoroutineContext.Element) value;
                // Yields null instead of throwing when the element is of another type.
                return it instanceof kotlinx.coroutines.Job ? (kotlinx.coroutines.Job) it : null;
            }
            case 12: {
                kotlin.coroutines.CoroutineContext.Element it = (kotlin.coroutines.CoroutineContext.Element) value;
                // Same lenient pattern as index 11, applied to ImagePreviewAdapter.
                return it instanceof ImagePreviewAdapter ? (ImagePreviewAdapter) it : null;
            }

            default: {
                // Value must be EventData, or the cast throws ClassCastException.
                EventData it = (EventData) value;


                // A null value passes the cast above and fails at this check instead.
                Intrinsics.checkNotNullParameter(it, "it");
                return EventEncoder.encode(it);
            }
        }
    }

    /**
     * Logs the exception with the current process name and always returns CorruptionResult(true).
     * Index 7 logs under the sessions tag; every other index logs under the settings tag.
     */
    public final CorruptionResult handleCorruption(DataCorruptionException ex) {
        // Stays empty if no process name is found, giving a message that ends "in .".
        String str = "";
        switch(index) {
            case 7: {
                Intrinsics.checkNotNullParameter(ex, "ex");
                StringBuilder sb = new StringBuilder("CorruptionException in sessions DataStore in ");
                int i10 = Build.VERSION.SDK_INT;
                String processName;
                // From API 33 on, Process.myProcessName is used. From API 28 to 32,
                // Application.getProcessName is used when it is non-null. Otherwise the code falls
                // back to ProcessNameUtil.
                if (i10 >= 33) {
                    str = Process.myProcessName();

                    // A null from myProcessName throws here, so on API 33 and up a null never
                    // leaves str empty.
                    Intrinsics.checkNotNullExpressionValue(str, "myProcessName()");
                } else if (i10 >= 28 && (processName = Application.getProcessName()) != null) {
                    str = processName;
                } else {
                    processName = ProcessNameUtil.currentProcessName();
                    if (processName != null) {
                        str = processName;
                    }
                }

                // Example: with process name main, the message is "CorruptionException in sessions
                // DataStore in main." and the exception's stack trace is logged with it.
                Log.w("FirebaseSessionsRepo", sb.append(str).append('.').toString(), ex);
                return new CorruptionResult(true);
            }
            default: {
                Intrinsics.checkNotNullParameter(ex, "ex");
                StringBuilder sb = new StringBuilder("CorruptionException in settings DataStore in ");
                // The API level is read separately in each branch; the two branches differ only in
                // message text and tag.
                int i10 = Build.VERSION.SDK_INT;
                String processName;
                // Same process-name lookup order as the sessions branch.
                if (i10 >= 33) {
                    str = Process.myProcessName();
                    Intrinsics.checkNotNullExpressionValue(str, "myProcessName()");
                } else if (i10 >= 28 && (processName = Application.getProcessName()) != null) {
                    str = processName;
                } else {
                     processName = ProcessNameUtil.currentProcessName();
                    if (processName != null) {
                        str = processName;
                    }
                }

                // Index 8 arrives here; the message has the same shape as in the sessions branch
                // apart from the word settings.
                Log.w("SessionsSettings", sb.append(str).append('.').toString(), ex);
                return new CorruptionResult(true);
            }
        }
    }
}
