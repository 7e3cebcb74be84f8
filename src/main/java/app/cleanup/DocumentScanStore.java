/*
 * Pairs the shared DocumentScanState singleton with a results LiveData for each instance, so every
 * store reports one progress state.
 */
package app.cleanup;

import androidx.lifecycle.MutableLiveData;

/** Document scan results: progress holds the list of found documents. */
public final class DocumentScanStore {
    public final DocumentScanState state = DocumentScanState.INSTANCE;
    public final MutableLiveData progress = new MutableLiveData();
}
