/*
 * Holds video-scan state as an int counter and two LiveData objects, each reachable under two
 * names, so readers of either alias see the same posts.
 */
package app.cleanup;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the video scan (ThumbnailDirCleaner, FileScanLambda case 13): scanned count, the folder
 * being scanned (also read as progress text) and the found videos.
 */
public final class ThumbnailCleanerState {
    public int scannedCount;
    public final MutableLiveData currentPath = new MutableLiveData();
    public final MutableLiveData progress = currentPath;
    public final MutableLiveData files = new MutableLiveData();
    public final MutableLiveData foundFiles = files;
}
