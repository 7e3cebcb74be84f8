package app.cleanup;

import androidx.lifecycle.e0_2;

public final class CacheStore {
    public final e0_2 progress = new e0_2();
    public final e0_2 files = new e0_2();
    public final e0_2 currentPath = new e0_2();

    /**
     * filesView is the same holder as files, so both names share updates.
     */
    public final e0_2 filesView = files;

    public CacheStore() {
    }
}
