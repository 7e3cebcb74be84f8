/*
 * Holds the LiveData a temp-file scan publishes to. foundFiles, files and cleanedDirsLive are one
 * shared instance, so a value posted to any of them reaches observers of all three.
 */
package app.cleanup;

import androidx.lifecycle.MutableLiveData;

public final class TempCleanerState
{
    public final MutableLiveData status;
    public final MutableLiveData foundFiles;
    public final MutableLiveData files;
    public final MutableLiveData cleanedDirsLive;
    public final MutableLiveData currentPath = new MutableLiveData();

    public TempCleanerState() {
        this.status = new MutableLiveData();
        this.cleanedDirsLive = this.files = (this.foundFiles = new MutableLiveData());
    }
}
