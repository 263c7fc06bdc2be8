package com.mrmannwood.hexlauncher;

import android.content.Context;

import app.startup.DatabaseSchema;

/** The app database (table app_data, version 11). A null name keeps it in memory. */
public final class Database_Impl extends room.RoomDatabase {
    public Database_Impl(Context context, String name) {
        init(context, name, new DatabaseSchema(this));
    }
}
