package com.example.mediarecoveryapp.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.ChatDao;

public abstract class ChatDatabase extends RoomDatabase {
    /**
     * Implemented in ChatDatabase_Impl, which hands out one shared ChatDao per database instance.
     */
    public abstract ChatDao getChatDao();

    /** What Room's generated delegate does on open: keep the database and start change tracking. */
    public final void onOpened(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
