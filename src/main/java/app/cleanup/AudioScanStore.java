/*
 * Pairs the shared AudioScanState singleton with a results LiveData for each instance, so every
 * store sees one progress state.
 */
package app.cleanup;

import androidx.lifecycle.MutableLiveData;

/** Audio scan results: progress holds the list of found audio files. */
public final class AudioScanStore {
    public final AudioScanState state = AudioScanState.INSTANCE;
    public final MutableLiveData progress = new MutableLiveData();
}
