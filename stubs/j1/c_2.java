// Stand-in for androidx.sqlite SupportSQLiteDatabase (obfuscated j1.c_2) over the platform SQLiteDatabase.
package j1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class c_2 {
    private final SQLiteDatabase db;

    public c_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** execSQL. */
    public void j(String sql) {
        db.execSQL(sql);
    }

    public Cursor query(String sql) {
        return db.rawQuery(sql, null);
    }
}
