package app.cleanup;

import androidx.lifecycle.e0_2;

/**
 * Progress of the document walk (FileScanLambda case 4): every visited file is counted, and the
 * folder of the last match is posted. One instance is shared by the job and the screens.
 */
public final class DocumentScanState {
    public static final DocumentScanState INSTANCE = new DocumentScanState();
    public int scannedCount;
    /** Files visited by the last finished walk. */
    public int totalFiles;
    public final e0_2 currentPath = new e0_2();
    public final e0_2 progress = currentPath;
}
