/*
 * Holds shared document-scan progress in one static instance: two int counters and one LiveData
 * published under two field names.
 */
package app.cleanup;

import androidx.lifecycle.MutableLiveData;

/**
 * Progress of the document walk (FileScanLambda case 4): every visited file is counted, and the
 * folder of the last match is posted. One instance is shared by the job and the screens.
 */
public final class DocumentScanState {
    public static final DocumentScanState INSTANCE = new DocumentScanState();
    public int scannedCount;
    /** Files visited by the last finished walk. */
    public int totalFiles;
    public final MutableLiveData currentPath = new MutableLiveData();
    /**
     * The same object as currentPath, so posting under either name reaches the same observers.
     */
    public final MutableLiveData progress = currentPath;
}
