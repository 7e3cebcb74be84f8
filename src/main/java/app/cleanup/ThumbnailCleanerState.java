package app.cleanup;

import androidx.lifecycle.e0_2;

/**
 * State of the video scan (ThumbnailDirCleaner, FileScanLambda case 13): scanned count, the folder
 * being scanned (also read as progress text) and the found videos.
 */
public final class ThumbnailCleanerState {
    public int scannedCount;
    public final e0_2 currentPath = new e0_2();
    public final e0_2 progress = currentPath;
    public final e0_2 files = new e0_2();
    public final e0_2 foundFiles = files;
}
