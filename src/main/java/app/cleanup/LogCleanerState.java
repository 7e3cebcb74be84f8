package app.cleanup;

import androidx.lifecycle.e0_2;

public final class LogCleanerState
{
    public final e0_2 status;
    public final e0_2 foundFiles;
    public final e0_2 files;
    public final e0_2 cleanedDirsLive;
    public final e0_2 currentPath = new e0_2();

    public LogCleanerState() {
        this.status = new e0_2();
        // foundFiles and files are one object, so posting to either reaches both.
        this.cleanedDirsLive = this.files = (this.foundFiles = new e0_2());
    }
}
