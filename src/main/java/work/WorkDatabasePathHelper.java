/*
 * Holds the prefixed log tag and the three suffixes SQLite gives a database's companion files:
 * rollback journal, shared memory and write-ahead log.
 */
package work;

import kotlin.jvm.internal.Intrinsics;

import workcore.Logger;

public abstract class WorkDatabasePathHelper {
    public static final String TAG;
    public static final String[] SUFFIXES;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("WrkDbPathHelper");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = tagWithPrefix;
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
