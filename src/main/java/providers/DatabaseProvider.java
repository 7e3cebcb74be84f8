/*
 * Gives the process a single Room ChatDatabase, built on first use under a class lock and kept in
 * a static field.
 */
package providers;

import android.app.ActivityThread;
import android.content.Context;

import androidx.room.Room;

import com.example.mediarecoveryapp.database.ChatDatabase;

import kotlin.jvm.functions.Function0;

/** Gives the one ChatDatabase of the process (built on the application context, as DI did). */
public final class DatabaseProvider implements Function0<ChatDatabase> {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();
    private static ChatDatabase database;

    public static synchronized ChatDatabase get(Context ctx) {
        if (database == null) {
            // The application context keeps no activity alive through the static field. If the
            // schema version changes and no migration exists, Room drops and recreates the tables,
            // and the stored messages are lost.
            database = Room.databaseBuilder(ctx.getApplicationContext(), ChatDatabase.class, "chat_database").fallbackToDestructiveMigration().build();
        }
        return database;
    }

    @Override
    public ChatDatabase invoke() {
        // Takes the current application from ActivityThread, so invoke and get share the same
        // instance.
        return get(ActivityThread.currentApplication());
    }
}
