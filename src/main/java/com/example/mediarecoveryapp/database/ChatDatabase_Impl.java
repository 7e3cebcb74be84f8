/*
 * Provides the Room database for the Chat and DeletedMessage tables. It lazily creates one shared
 * ChatDao, tracks changes on those two tables, and opens the database through a RoomOpenHelper
 * wrapping a SchemaCallback. clearAllTables empties both tables in one transaction and refuses to
 * run on the main thread. No auto-migrations or specs are declared, and ChatDao is registered with
 * an empty type-converter list.
 */
package com.example.mediarecoveryapp.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import android.content.Context;

import androidx.room.migration.Migration;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.ChatDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.SchemaCallback;

public final class ChatDatabase_Impl extends ChatDatabase {
    /**
     * Volatile so that the unlocked first check in getChatDao sees a fully built DAO published by
     * another thread.
     */
    public volatile ChatDao _chatDao;

    @Override
    public final ChatDao getChatDao() {
        // Double-checked locking: the fast path skips the lock, and the second null check inside
        // it stops two racing threads from each building a ChatDao.
        if (this._chatDao != null) {
            return this._chatDao;
        }
        synchronized (this) {
            if (this._chatDao == null) {
                this._chatDao = new ChatDao(this);
            }
            return this._chatDao;
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so only the two named tables are watched for changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Chat", "DeletedMessage");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 2; the strings are the schema's identity hash and legacy hash
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new SchemaCallback(this, 2, 1),
                "09e814488080dd38e693779a9ea6c292", "f0cc863a3803b93ce996844c3e201347");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String name = configuration.name;
        // The RoomOpenHelper is the open callback, so schema creation and checks run through it;
        // the configuration's factory picks the concrete helper.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // If either DELETE throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls back, so both tables are cleared together or not at all.
            super.beginTransaction();
            db.execSQL("DELETE FROM `Chat`");
            db.execSQL("DELETE FROM `DeletedMessage`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        map.put(ChatDao.class, Collections.emptyList());
        return map;
    }
}
