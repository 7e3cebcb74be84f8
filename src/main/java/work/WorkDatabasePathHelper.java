package work;

import com.google.android.gms.internal.ads.kb1;

import workcore.Logger;

public abstract class WorkDatabasePathHelper {
    public static final String TAG;
    public static final String[] SUFFIXES;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("WrkDbPathHelper");
        kb1.f("tagWithPrefix(\"WrkDbPathHelper\")", tagWithPrefix);
        TAG = tagWithPrefix;
        // Companion files SQLite may keep next to a database file: rollback journal, shared memory
        // and write-ahead log.
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
