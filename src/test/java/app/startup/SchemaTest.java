/*
 * Checks the database schema check. Opening each database on a fresh file reports its version.
 * DatabaseSchema.validateSchema is run against tables built by hand in an in-memory SQLite
 * database. A preferences file that already has version 1 but a wrong column type must fail to
 * open with IllegalStateException.
 */
package app.startup;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.mrmannwood.hexlauncher.Database_Impl;
import com.mrmannwood.hexlauncher.PrefsDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import e.i0_2;

@RunWith(RobolectricTestRunner.class)
public class SchemaTest {
    /**
     * %s sits right after hidden's NOT NULL, so one template yields the table with or without a
     * default on that column.
     */
    private static final String APP_DATA = "CREATE TABLE app_data (component_name VARCHAR(200) NOT NULL PRIMARY KEY, label CLOB NOT NULL, "
            + "last_update_time BIGINT NOT NULL, background_color INT NOT NULL, hidden INTEGER NOT NULL%s, bgc_override INTEGER, "
            + "background_hidden INTEGER NOT NULL DEFAULT 0, tags TEXT)";

    /**
     * SQLiteDatabase.create(null) gives an in-memory database, so each check starts from just the
     * one table in sql.
     */
    private static i0_2 check(DatabaseSchema schema, String sql) throws Exception {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL(sql);
        return schema.validateSchema(new j1.c_2(db));
    }

    @Test
    public void schemasAreCreatedAndValidated() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Opening validates, and throws on a mismatch.
        assertEquals(1, new PrefsDatabase_Impl(app, "p.db").helper().getWritableDatabase().getVersion());
        // A fresh open reports version 1 for the preferences database and 11 for the app database.
        assertEquals(11, new Database_Impl(app, "a.db").helper().getWritableDatabase().getVersion());

        DatabaseSchema appData = new DatabaseSchema(new Database_Impl(app, null));
        // The two app_data variants differ only in hidden's default, and only the one with DEFAULT
        // 0 is expected to pass.
        assertTrue(check(appData, String.format(APP_DATA, " DEFAULT 0")).b);
        assertFalse(check(appData, String.format(APP_DATA, "")).b);
        i0_2 wrong = check(new DatabaseSchema(new PrefsDatabase_Impl(app, null)),
                "CREATE TABLE preferences (key TEXT NOT NULL PRIMARY KEY, type TEXT NOT NULL, value TEXT NOT NULL)");
        assertFalse(wrong.b);
        // The expected value column has BLOB affinity, while the table made here has TEXT. The
        // report names both under Expected: and Found:.
        assertTrue(wrong.a.contains("Expected:") && wrong.a.contains("affinity='BLOB'")
                && wrong.a.contains("Found:") && wrong.a.contains("affinity='TEXT'"));

        SQLiteDatabase bad = app.openOrCreateDatabase("bad.db", Context.MODE_PRIVATE, null);
        bad.execSQL("CREATE TABLE preferences (key TEXT NOT NULL PRIMARY KEY, type TEXT NOT NULL, value TEXT NOT NULL)");
        // Version 1 matches what a fresh preferences database reports, so opening this file goes
        // straight to checking the existing table.
        bad.setVersion(1);
        bad.close();
        assertThrows(IllegalStateException.class, () -> new PrefsDatabase_Impl(app, "bad.db").helper().getWritableDatabase());
    }
}
