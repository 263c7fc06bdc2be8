// Stand-in for androidx.sqlite FrameworkSQLiteStatement over the platform SQLiteStatement.
package sqlite;

import android.database.sqlite.SQLiteStatement;

public final class FrameworkStatement {
    private final SQLiteStatement statement;

    public FrameworkStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** The value comes first, then the 1-based index, as the callers pass them. */
    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    public void bindBlob(byte[] value, int index) {
        statement.bindBlob(index, value);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }
}
