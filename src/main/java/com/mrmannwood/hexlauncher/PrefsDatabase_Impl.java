package com.mrmannwood.hexlauncher;

import android.content.Context;

import app.startup.DatabaseSchema;
import settings.PrefsDao;

/** The preferences database (table preferences, version 1). A null name keeps it in memory. */
public final class PrefsDatabase_Impl extends room.RoomDatabase {
    private final PrefsDao dao = new PrefsDao(this);

    public PrefsDatabase_Impl(Context context, String name) {
        init(context, name, new DatabaseSchema(this));
    }

    public PrefsDao prefsDao() {
        return dao;
    }
}
