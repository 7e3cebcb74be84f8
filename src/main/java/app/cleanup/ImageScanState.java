/*
 * Holds photo-scan state: two int counters exposed through getters, a currentPath LiveData under
 * two names, a progress LiveData and a typed LiveData for the image list.
 */
package app.cleanup;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the photo scan (ImageScanJob, FileScanLambda case 5): counters, the folder being
 * scanned, the match progress and the found images.
 */
public final class ImageScanState {
    /**
     * Plain fields with no locking; the getters below return them as they stand.
     */
    public int scannedCount;
    public int foundCount;
    public final MutableLiveData currentPath = new MutableLiveData();
    /** The folder being scanned, as the progress dialogs read it. */
    public final MutableLiveData directoryProgress = currentPath;
    public final MutableLiveData progress = new MutableLiveData();
    public final MutableLiveData<java.util.List<?>> images = new MutableLiveData<>();

    public final int getScannedFileCount() {
        return scannedCount;
    }

    public final int getImageFileCount() {
        return foundCount;
    }
}
