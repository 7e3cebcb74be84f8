package com.example.mediarecoveryapp.database;

import roomdb.RoomDatabase;

import dao.ChatDao;

public abstract class ChatDatabase extends RoomDatabase {
    /**
     * Implemented in ChatDatabase_Impl, which hands out one shared ChatDao per database instance.
     */
    public abstract ChatDao getChatDao();
}
