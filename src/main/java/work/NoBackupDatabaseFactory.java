/*
 * Opens a FrameworkSQLiteDatabase for a database configuration, using the context given at
 * construction and the configuration's name and callback.
 */
package work;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import sqlite.DatabaseCallback;
import sqlite.DatabaseConfiguration;
import sqlite.SupportDatabase;
import sqlite.SupportOpenHelperFactory;
import sqliteframework.FrameworkSQLiteDatabase;

public final class NoBackupDatabaseFactory implements SupportOpenHelperFactory {
    public final Context context;

    public NoBackupDatabaseFactory(Context context) {
        this.context = context;
    }

    @Override
    public final SupportDatabase create(DatabaseConfiguration databaseConfiguration) {
        Context context = this.context;
        // The context and callback pass through Intrinsics.checkNotNullParameter before use.
        Intrinsics.checkNotNullParameter(context, "$context");
        String name = databaseConfiguration.name;
        DatabaseCallback databaseCallback = databaseConfiguration.callback;
        Intrinsics.checkNotNullParameter(databaseCallback, "callback");
        // A null or zero-length name is rejected with IllegalArgumentException; for example, a
        // configuration named "work.db" is opened, while an unnamed one throws.
        if (name != null && name.length() != 0) {
            // Both flags are passed as true on every call; the factory has no other mode.
            return new FrameworkSQLiteDatabase(context, name, databaseCallback, true, true);
        }
        throw new IllegalArgumentException(("Must set a non-null database name to a configuration that uses the no backup directory.").toString());
    }
}
