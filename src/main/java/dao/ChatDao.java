/*
 * Reads and writes chat notifications and kept deleted messages through raw SQL on Room's open
 * helper. Inserts go through write(), which wraps a single replace-on-conflict insert in a
 * transaction. Reads go through query(), which binds string arguments, maps each row to
 * NotificationData and always releases the cursor and the pooled statement. chats() and messages()
 * hand those reads to Room's invalidation tracker as LiveData, so observers get a fresh list
 * whenever either table changes.
 */
package dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import model.DeletedMessage;
import model.NotificationData;

/** Data access for ChatDatabase's tables Chat and DeletedMessage. */
public final class ChatDao {
    public final RoomDatabase db;

    public ChatDao(RoomDatabase db) {
        this.db = db;
    }

    public void insert(NotificationData data) {
        ContentValues values = new ContentValues();
        values.put("id", data.id);
        values.put("title", data.title);
        values.put("text", data.text);
        values.put("time", data.time);
        values.put("app", data.app);
        values.put("image", data.image);
        write("Chat", values);
    }

    public void insertDeleted(DeletedMessage message) {
        ContentValues values = new ContentValues();
        values.put("id", message.id);
        values.put("title", message.title);
        values.put("text", message.text);
        values.put("time", message.time);
        values.put("app", message.app);
        write("DeletedMessage", values);
    }

    /**
     * The transaction commits only if the insert returns. If it throws, setTransactionSuccessful
     * is skipped and endTransaction rolls back. CONFLICT_REPLACE makes a row that breaks a key or
     * unique constraint replace the old row instead of failing.
     */
    private void write(String table, ContentValues values) {
        db.beginTransaction();
        try {
            db.getOpenHelper().getWritableDatabase().insert(table, SQLiteDatabase.CONFLICT_REPLACE, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The newest message of a chat whose text is not {@code exceptText} (null: any text), or null. */
    public NotificationData lastMessage(String title, String app, String exceptText) {
        // Binding null turns the last test into text IS NOT NULL, so rows with null text never
        // match. A string excludes only rows with exactly that text. Every query must yield a
        // deleted column because query() reads one, hence 0 AS deleted.
        List<NotificationData> rows = query("SELECT *, 0 AS deleted FROM Chat WHERE title = ? AND app = ? AND text IS NOT ? ORDER BY time DESC LIMIT 1", title, app, exceptText);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** One row per chat (title): its newest message, newest chat first. */
    public LiveData<List<NotificationData>> chats() {
        // SQLite fills each group's bare columns from the row holding MAX(time), so id, text and
        // image belong to the newest message. Grouping is by title alone, so the same title from
        // two apps forms one row. The list is rebuilt when either table changes.
        return db.getInvalidationTracker().createLiveData(new String[]{"Chat", "DeletedMessage"}, false,
                () -> query("SELECT id, title, text, MAX(time) AS time, app, image, 0 AS deleted FROM Chat GROUP BY title ORDER BY time DESC"));
    }

    /** The messages of one chat, oldest first, each flagged when it is kept as deleted. */
    public LiveData<List<NotificationData>> messages(String title) {
        // deleted is 1 when a DeletedMessage row has the same id as the chat row, otherwise 0.
        return db.getInvalidationTracker().createLiveData(new String[]{"Chat", "DeletedMessage"}, false,
                () -> query("SELECT c.*, EXISTS(SELECT 1 FROM DeletedMessage d WHERE d.id = c.id) AS deleted FROM Chat c WHERE c.title = ? ORDER BY c.time", title));
    }

    public void deleteChats(Collection<String> titles) {
        // Both tables lose the title's rows in one transaction, so if any delete throws nothing is
        // committed. An empty collection commits an empty transaction.
        db.beginTransaction();
        try {
            for (String title : titles) {
                db.getOpenHelper().getWritableDatabase().delete("Chat", "title = ?", new Object[]{title});
                db.getOpenHelper().getWritableDatabase().delete("DeletedMessage", "title = ?", new Object[]{title});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static RoomSQLiteQuery bind(String sql, String... args) {
        // Room numbers placeholders from 1, so argument i binds to index i + 1, and a null
        // argument binds SQL NULL.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) statement.bindNull(i + 1); else statement.bindString(i + 1, args[i]);
        }
        return statement;
    }

    private List<NotificationData> query(String sql, String... args) {
        RoomSQLiteQuery statement = bind(sql, args);
        // getColumnIndexOrThrow turns a missing column into an IllegalArgumentException. Every SQL
        // passed here must therefore yield id, title, text, time, app, image and deleted.
        Cursor cursor = DBUtil.query(db, statement, false);
        try {
            List<NotificationData> out = new ArrayList<>();
            while (cursor.moveToNext()) {
                NotificationData data = new NotificationData(cursor.getString(cursor.getColumnIndexOrThrow("id")), cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getString(cursor.getColumnIndexOrThrow("text")), cursor.getLong(cursor.getColumnIndexOrThrow("time")),
                        cursor.getString(cursor.getColumnIndexOrThrow("app")), cursor.getBlob(cursor.getColumnIndexOrThrow("image")));
                data.deleted = cursor.getInt(cursor.getColumnIndexOrThrow("deleted")) != 0;
                out.add(data);
            }
            return out;
        } finally {
            // Release returns the statement to Room's pool, so it must not be touched after this
            // method.
            cursor.close();
            statement.release();
        }
    }
}
