package app.cleanup;

import androidx.lifecycle.e0_2;

/** Audio scan results: progress holds the list of found audio files. */
public final class ClearCacheStore {
    public final AudioScanState state = AudioScanState.INSTANCE;
    public final e0_2 progress = new e0_2();
}
