/*
 * Tells Room how to create, drop and open the two tables of ChatDatabase. Room calls
 * createAllTables for a new file, and calls dropAllTables before recreating the tables on a
 * destructive migration. onOpen hands the opened connection to the ChatDatabase that was given to
 * the constructor.
 */
package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.mediarecoveryapp.database.ChatDatabase;

/** ChatDatabase's schema: tables Chat and DeletedMessage. */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    public final ChatDatabase db;

    public SchemaCallback(RoomDatabase db, int version, int kind) {
        super(version);
        // The cast throws if any RoomDatabase other than a ChatDatabase is passed in.
        this.db = (ChatDatabase) db;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets the call run on an existing file without error. In both tables id is
        // the key, and image is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `time` INTEGER NOT NULL, `app` TEXT NOT NULL, `image` BLOB, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeletedMessage` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `time` INTEGER NOT NULL, `app` TEXT NOT NULL, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Chat`");
        db.execSQL("DROP TABLE IF EXISTS `DeletedMessage`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this.db.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports the schema as matching without checking the tables.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
