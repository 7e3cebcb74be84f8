/*
 * Holds shared audio-scan progress in one static instance: two int counters and one LiveData
 * published under two field names.
 */
package app.cleanup;

import androidx.lifecycle.MutableLiveData;

/**
 * Progress of the audio walk (FileScanLambda case 3): every visited file is counted, and the folder
 * of the last match is posted. One instance is shared by the job and the screens that show it.
 */
public final class AudioScanState {
    public static final AudioScanState INSTANCE = new AudioScanState();
    public int scannedCount;
    /** Files visited by the last finished walk. */
    public int count;
    public final MutableLiveData currentPath = new MutableLiveData();
    /**
     * The same object as currentPath, so a post through either name reaches the observers of both.
     */
    public final MutableLiveData directoryProgress = currentPath;
}
