package app.cleanup;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import app.coroutines.DataCorruptionException;
import com.google.android.gms.internal.ads.kb1;
import processes.ProcessNameUtil;
import lambdas.FragmentKind;
import java.io.File;
import events.EventData;
import concurrency.ImagePreviewAdapter;
import encoding.EventEncoder;
import storage.CorruptionResult;

// One class backs several lambdas; the index picks which body runs.
public final class ScanLambda extends FragmentKind implements functions.UnaryFunction {
    /**
     * Indexes 0 to 6 all run the same test, keeping regular files only. The names do not change
     * the behaviour.
     */
    public static final ScanLambda imageFileFilter = new ScanLambda(0);
    public static final ScanLambda audioFileFilter = new ScanLambda(1);
    public static final ScanLambda videoFileFilter = new ScanLambda(2);
    public static final ScanLambda documentFileFilter = new ScanLambda(3);
    public static final ScanLambda archiveFileFilter = new ScanLambda(4);
    public static final ScanLambda textFileFilter = new ScanLambda(5);
    public static final ScanLambda miscFileFilter = new ScanLambda(6);
    public static final ScanLambda sessionCorruptionHandler = new ScanLambda(7);
    public static final ScanLambda settingsCorruptionHandler = new ScanLambda(8);
    public static final ScanLambda nonNullCheck = new ScanLambda(9);
    public static final ScanLambda lineMapper = new ScanLambda(10);
    public static final ScanLambda jobCaster = new ScanLambda(11);
    public static final ScanLambda dispatcherCaster = new ScanLambda(12);

    /**
     * No shared instance uses 13. Any index outside 0 to 13 reaches the default branch, so this
     * instance's 14 runs event encoding.
     */
    public static final ScanLambda eventCaster = new ScanLambda(14);
    public final int index;

    public ScanLambda(int index) {
        // Arity 1, matching invoke's single argument.
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        switch(index) {
            case 0: {
                // The caller must pass a File, or the cast throws ClassCastException.
                return isRegularFile((File) value);
            }
            case 1: {
                return isRegularFile((File) value);
            }
            case 2: {
                return isRegularFile((File) value);
            }
            case 3: {
                return isRegularFile((File) value);
            }
            case 4: {
                return isRegularFile((File) value);
            }
            case 5: {
                return isRegularFile((File) value);
            }
            case 6: {
                return isRegularFile((File) value);
            }
            case 7: {
                return handleCorruption((DataCorruptionException) value);
            }
            case 8: {
                return handleCorruption((DataCorruptionException) value);
            }
            case 9: {
                // True only when the value is null.
                return value == null;
            }
            case 10: {
                String line = (String) value;
                kb1.g("line", line);
                return line;
            }
            case 11: {
                continuation.ContextElement it = (continuation.ContextElement) value;
                // Yields null instead of throwing when the element is of another type.
                return it instanceof concurrency.TaskJob ? (concurrency.TaskJob) it : null;
            }
            case 12: {
                continuation.ContextElement it = (continuation.ContextElement) value;
                return it instanceof ImagePreviewAdapter ? (ImagePreviewAdapter) it : null;
            }

            case 13: {
                Throwable th = (Throwable) value;
                // Discards the throwable and always returns null.
                return null;
            }
            default: {
                // Value must be EventData, or the cast throws ClassCastException.
                EventData it = (EventData) value;


                kb1.g("it", it);
                return EventEncoder.encode(it);
            }
        }
    }

    public final Boolean isRegularFile(File file) {
        kb1.g("file", file);
        return file.isFile();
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
                kb1.g("ex", ex);
                StringBuilder sb = new StringBuilder("CorruptionException in sessions DataStore in ");
                int i10 = Build.VERSION.SDK_INT;
                String processName;
                // From API 33 on, Process.myProcessName is used. From API 28 to 32,
                // Application.getProcessName is used when it is non-null. Otherwise the code falls
                // back to ProcessNameUtil.
                if (i10 >= 33) {
                    str = Process.myProcessName();

                    kb1.f("myProcessName()", str);
                } else if (i10 >= 28 && (processName = Application.getProcessName()) != null) {
                    str = processName;
                } else {
                    processName = ProcessNameUtil.currentProcessName();
                    if (processName != null) {
                        str = processName;
                    }
                }

                Log.w("FirebaseSessionsRepo", sb.append(str).append('.').toString(), ex);
                return new CorruptionResult(true);
            }
            default: {
                kb1.g("ex", ex);
                StringBuilder sb = new StringBuilder("CorruptionException in settings DataStore in ");
                int i10 = Build.VERSION.SDK_INT;
                String processName;
                // Same process-name lookup order as the sessions branch.
                if (i10 >= 33) {
                    str = Process.myProcessName();
                    kb1.f("myProcessName()", str);
                } else if (i10 >= 28 && (processName = Application.getProcessName()) != null) {
                    str = processName;
                } else {
                     processName = ProcessNameUtil.currentProcessName();
                    if (processName != null) {
                        str = processName;
                    }
                }

                Log.w("SessionsSettings", sb.append(str).append('.').toString(), ex);
                return new CorruptionResult(true);
            }
        }
    }
}
