package app.cleanup;

import androidx.lifecycle.e0_2;

/** Document scan results: progress holds the list of found documents. */
public final class ListenerStore {
    public final DocumentScanState state = DocumentScanState.INSTANCE;
    public final e0_2 progress = new e0_2();
}
