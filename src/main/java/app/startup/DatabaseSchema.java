/*
 * Supplies the create and validate steps for two Room database schemas: the app_data table at
 * version 11 and the preferences table at version 1. Each database-specific constructor fixes the
 * version, the kind flag and the owning database. createAllTables and validateSchema then branch
 * on that flag, so both see the kind the constructor set.
 */
package app.startup;

import com.mrmannwood.hexlauncher.Database_Impl;
import com.mrmannwood.hexlauncher.PrefsDatabase_Impl;

import e.i0_2;

import room.RoomDatabase;

import g1.a_2;
import g1.e_2;

import j1.c_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema delegate shared by the app database and the preferences database;
 * {@code databaseKind} selects which of the two schemas applies.
 */
public final class DatabaseSchema {
    /**
     * Schema version is 11 for the app database and 1 for the preferences database; it is set only
     * through the int constructor.
     */
    public final int version;
    public int databaseKind;
    public RoomDatabase database;

    public DatabaseSchema(Database_Impl impl) {
        this(11);
        databaseKind = 0;
        database = impl;
    }

    /**
     * Kind 0 creates app_data, and every other value takes the default branch and creates
     * preferences; IF NOT EXISTS lets repeated calls pass without error.
     */
    public final void createAllTables(c_2 db) {
        switch (databaseKind) {
            case 0:
                db.j("CREATE TABLE IF NOT EXISTS `app_data` (`component_name` TEXT NOT NULL, `label` TEXT NOT NULL, `last_update_time` INTEGER NOT NULL, `background_color` INTEGER NOT NULL, `hidden` INTEGER NOT NULL DEFAULT 0, `bgc_override` INTEGER, `background_hidden` INTEGER NOT NULL DEFAULT 0, `tags` TEXT, PRIMARY KEY(`component_name`))");
                // Room's bookkeeping table holds one row with id 42 whose identity hash belongs to
                // this schema; OR REPLACE overwrites that row instead of failing when it already
                // exists.
                db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83ed04818f40051ad97c26c9212a2a22')");
                return;
            default:
                db.j("CREATE TABLE IF NOT EXISTS `preferences` (`key` TEXT NOT NULL, `type` TEXT NOT NULL, `value` BLOB NOT NULL, PRIMARY KEY(`key`))");
                db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f86db81f658342de26e8d3d53e35d59e')");
                return;
        }
    }

    /**
     * Builds the expected description of the table from per-column entries that mirror the CREATE
     * TABLE statement above, reads the actual description from db, and compares the two with
     * equals. A mismatch gives a result whose message shows both descriptions, with false. A match
     * gives a null message with true.
     */
    public final i0_2 validateSchema(c_2 db) throws IOException {
        switch (databaseKind) {
            case 0:
                {
                    HashMap map = new HashMap<>(8);
                    // component_name is the only entry here with a nonzero fourth argument,
                    // matching its role as the PRIMARY KEY.
                    map.put("component_name", new a_2("component_name", "TEXT", true, 1, null, 1));
                    map.put("label", new a_2("label", "TEXT", true, 0, null, 1));
                    map.put("last_update_time", new a_2("last_update_time", "INTEGER", true, 0, null, 1));
                    map.put("background_color", new a_2("background_color", "INTEGER", true, 0, null, 1));
                    map.put("hidden", new a_2("hidden", "INTEGER", true, 0, "0", 1));
                    map.put("bgc_override", new a_2("bgc_override", "INTEGER", false, 0, null, 1));
                    map.put("background_hidden", new a_2("background_hidden", "INTEGER", true, 0, "0", 1));
                    map.put("tags", new a_2("tags", "TEXT", false, 0, null, 1));
                    // Both sets are empty because the table declares no foreign keys and no
                    // indices.
                    HashSet foreignKeys = new HashSet<>(0);
                    HashSet indices = new HashSet<>(0);
                    e_2 expected = new e_2("app_data", map, foreignKeys, indices);
                    e_2 found = e_2.a(db, "app_data");
                    return !expected.equals(found)
                            ? new i0_2("app_data(com.mrmannwood.hexlauncher.applist.AppData).\n Expected:\n" + expected
                            + "\n Found:\n" + found, false) : new i0_2((String) null, true);
                }
            // Any kind other than 0 is checked against the preferences table.
            default:
                {
                    HashMap map = new HashMap<>(3);
                    map.put("key", new a_2("key", "TEXT", true, 1, null, 1));
                    map.put("type", new a_2("type", "TEXT", true, 0, null, 1));
                    map.put("value", new a_2("value", "BLOB", true, 0, null, 1));
                    HashSet foreignKeys = new HashSet<>(0);
                    HashSet indices = new HashSet<>(0);
                    e_2 expected = new e_2("preferences", map, foreignKeys, indices);
                    e_2 found = e_2.a(db, "preferences");
                    return !expected.equals(found)
                            ? new i0_2("preferences(com.mrmannwood.hexlauncher.settings.PreferenceEntity).\n Expected:\n"
                            + expected + "\n Found:\n" + found, false) : new i0_2((String) null, true);
                }
        }
    }

    /**
     * Preferences database: version 1 and kind 1.
     */
    public DatabaseSchema(PrefsDatabase_Impl impl) {
        this(1);
        databaseKind = 1;
        database = impl;
    }

    /**
     * Sets only the version; the other constructors chain here and then fill in the kind and the
     * database.
     */
    public DatabaseSchema(int version) {
        this.version = version;
    }
}
