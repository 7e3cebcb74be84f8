/*
 * Function1 bodies used as file filters and small helpers: indices 0 to 6 test for a regular file,
 * 9 tests for null, 10 returns a non-null String unchanged, and 13 swallows a Throwable. The
 * static fields give each index one shared, stateless instance, and the scan jobs hand the filter
 * instances to SequencesKt.filter.
 */
package app.cleanup;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.io.File;

// One class backs several lambdas; the index picks which body runs.
public final class ScanLambda extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ScanLambda imageFileFilter = new ScanLambda(0);
    public static final ScanLambda audioFileFilter = new ScanLambda(1);
    public static final ScanLambda videoFileFilter = new ScanLambda(2);
    public static final ScanLambda documentFileFilter = new ScanLambda(3);
    public static final ScanLambda archiveFileFilter = new ScanLambda(4);
    public static final ScanLambda textFileFilter = new ScanLambda(5);
    public static final ScanLambda miscFileFilter = new ScanLambda(6);
    public static final ScanLambda nonNullCheck = new ScanLambda(9);
    public static final ScanLambda lineMapper = new ScanLambda(10);

    public final int index;

    public ScanLambda(int index) {
        // Arity 1 for the Kotlin Lambda base class.
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        switch(index) {
            case 0: {
                // Cases 0 to 6 share this body, so every file filter accepts exactly the regular
                // files; a directory or a path that no longer exists gives false.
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
            case 9: {
                // Returns a boxed true only when the value is null.
                return value == null;
            }
            case 10: {
                String line = (String) value;
                // Throws when the line is null; otherwise the same String object comes back.
                Intrinsics.checkNotNullParameter(line, "line");
                return line;
            }
            case 13: {
                Throwable th = (Throwable) value;
                // Any Throwable is accepted and dropped, and the result is null.
                return null;
            }
            // An index with no case, such as 7, 8, 11 or 12, throws with a message like ScanLambda
            // kind 7.
            default: {
                // The other kinds of the merged class are in ScanLambdaRest, out of the build.
                throw new IllegalStateException("ScanLambda kind " + index);
            }
        }
    }

    /**
     * Returns a boxed Boolean so invoke can pass it back as Object; a null file throws instead of
     * giving false.
     */
    public final Boolean isRegularFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file.isFile();
    }
}
