// Stand-in for androidx.room RoomDatabase (e1.l_2 in the first commit), with RoomOpenHelper's create and validate steps.
package room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import app.startup.DatabaseSchema;

public abstract class RoomDatabase {
    private SQLiteOpenHelper helper;

    /** Opens the database file name (null: in memory) lazily. */
    protected final void init(Context context, String name, DatabaseSchema schema) {
        helper = new SQLiteOpenHelper(context, name, null, schema.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                schema.createAllTables(new j1.c_2(db));
            }

            // Room validates on open only when no room_master_table identity hash exists, which
            // this stub never writes, so it validates every open.
            @Override
            public void onOpen(SQLiteDatabase db) {
                e.i0_2 result;
                try {
                    result = schema.validateSchema(new j1.c_2(db));
                } catch (java.io.IOException ex) {
                    throw new RuntimeException(ex);
                }
                if (!result.b) {
                    throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.a);
                }
            }

            // No migrations are registered, as in Room without a fallback.
            @Override
            public void onUpgrade(SQLiteDatabase db, int from, int to) {
                throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
            }
        };
    }

    public SQLiteOpenHelper helper() {
        return helper;
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void beginTransaction() {
        helper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        helper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        helper.getWritableDatabase().endTransaction();
    }

    /**
     * Room's query and compileStatement also assert they are off the main thread; this stub's do
     * not.
     */
    public Cursor query(RoomSQLiteQuery query) {
        return helper.getWritableDatabase().rawQuery(query.sql, query.args);
    }

    public sqlite.FrameworkStatement compileStatement(String sql) {
        return new sqlite.FrameworkStatement(helper.getWritableDatabase().compileStatement(sql));
    }
}
