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

    public void insert(NotificationData d) {
        ContentValues v = new ContentValues();
        v.put("id", d.id);
        v.put("title", d.title);
        v.put("text", d.text);
        v.put("time", d.time);
        v.put("app", d.app);
        v.put("image", d.image);
        write("Chat", v);
    }

    public void insertDeleted(DeletedMessage m) {
        ContentValues v = new ContentValues();
        v.put("id", m.id);
        v.put("title", m.title);
        v.put("text", m.text);
        v.put("time", m.time);
        v.put("app", m.app);
        write("DeletedMessage", v);
    }

    private void write(String table, ContentValues v) {
        db.beginTransaction();
        try {
            db.getOpenHelper().getWritableDatabase().insert(table, SQLiteDatabase.CONFLICT_REPLACE, v);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The newest message of a chat whose text is not {@code exceptText} (null: any text), or null. */
    public NotificationData lastMessage(String title, String app, String exceptText) {
        List<NotificationData> l = query("SELECT *, 0 AS deleted FROM Chat WHERE title = ? AND app = ? AND text IS NOT ? ORDER BY time DESC LIMIT 1", title, app, exceptText);
        return l.isEmpty() ? null : l.get(0);
    }

    /** One row per chat (title): its newest message, newest chat first. */
    public LiveData<List<NotificationData>> chats() {
        return db.getInvalidationTracker().createLiveData(new String[]{"Chat", "DeletedMessage"}, false,
                () -> query("SELECT id, title, text, MAX(time) AS time, app, image, 0 AS deleted FROM Chat GROUP BY title ORDER BY time DESC"));
    }

    /** The messages of one chat, oldest first, each flagged when it is kept as deleted. */
    public LiveData<List<NotificationData>> messages(String title) {
        return db.getInvalidationTracker().createLiveData(new String[]{"Chat", "DeletedMessage"}, false,
                () -> query("SELECT c.*, EXISTS(SELECT 1 FROM DeletedMessage d WHERE d.id = c.id) AS deleted FROM Chat c WHERE c.title = ? ORDER BY c.time", title));
    }

    public void deleteChats(Collection<String> titles) {
        db.beginTransaction();
        try {
            for (String t : titles) {
                db.getOpenHelper().getWritableDatabase().delete("Chat", "title = ?", new Object[]{t});
                db.getOpenHelper().getWritableDatabase().delete("DeletedMessage", "title = ?", new Object[]{t});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static RoomSQLiteQuery bind(String sql, String... args) {
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) q.bindNull(i + 1); else q.bindString(i + 1, args[i]);
        }
        return q;
    }

    private List<NotificationData> query(String sql, String... args) {
        RoomSQLiteQuery q = bind(sql, args);
        Cursor c = DBUtil.query(db, q, false);
        try {
            List<NotificationData> out = new ArrayList<>();
            while (c.moveToNext()) {
                NotificationData d = new NotificationData(c.getString(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("title")),
                        c.getString(c.getColumnIndexOrThrow("text")), c.getLong(c.getColumnIndexOrThrow("time")),
                        c.getString(c.getColumnIndexOrThrow("app")), c.getBlob(c.getColumnIndexOrThrow("image")));
                d.deleted = c.getInt(c.getColumnIndexOrThrow("deleted")) != 0;
                out.add(d);
            }
            return out;
        } finally {
            c.close();
            q.release();
        }
    }
}
