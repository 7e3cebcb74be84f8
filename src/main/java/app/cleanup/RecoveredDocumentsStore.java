/*
 * Holds LiveData slots for a document scan; DocumentDirScanJob posts its result list to
 * foundFiles, which files and cleanedDirsLive alias.
 */
package app.cleanup;

import androidx.lifecycle.MutableLiveData;

public final class RecoveredDocumentsStore
{
    public final MutableLiveData status;
    public final MutableLiveData foundFiles;
    public final MutableLiveData files;
    public final MutableLiveData cleanedDirsLive;
    /**
     * currentPath is a separate object from the three aliased fields.
     */
    public final MutableLiveData currentPath = new MutableLiveData();

    public RecoveredDocumentsStore() {
        this.status = new MutableLiveData();
        // foundFiles and files are one object, so posting to either reaches both.
        this.cleanedDirsLive = this.files = (this.foundFiles = new MutableLiveData());
    }
}
