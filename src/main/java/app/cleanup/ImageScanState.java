package app.cleanup;

import androidx.lifecycle.e0_2;

/**
 * State of the photo scan (ImageScanJob, FileScanLambda case 5): counters, the folder being
 * scanned, the match progress and the found images.
 */
public final class ImageScanState {
    public int scannedCount;
    public int foundCount;
    public final e0_2 currentPath = new e0_2();
    /** The folder being scanned, as the progress dialogs read it. */
    public final e0_2 directoryProgress = currentPath;
    public final e0_2 progress = new e0_2();
    public final e0_2<java.util.List<?>> images = new e0_2<>();

    public final int getScannedFileCount() {
        return scannedCount;
    }

    public final int getImageFileCount() {
        return foundCount;
    }
}
