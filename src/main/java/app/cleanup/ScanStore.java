/*
 * Shared observable progress, file-list and current-path holders for a scan and its observers.
 */
package app.cleanup;

import androidx.lifecycle.MutableLiveData;

public final class ScanStore {
    public final MutableLiveData progress = new MutableLiveData();
    public final MutableLiveData files = new MutableLiveData();
    public final MutableLiveData currentPath = new MutableLiveData();

    /**
     * Alias of files, not a copy: both names refer to one LiveData.
     */
    public final MutableLiveData filesView = files;

    public ScanStore() {
    }
}
