// Stand-in for androidx.room RoomSQLiteQuery: a query's SQL and its bound string arguments.
package room;

public final class RoomSQLiteQuery {
    public final String sql;
    public final String[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** The value comes first, then the 1-based index, as the callers pass them. */
    public void bindString(String value, int index) {
        args[index - 1] = value;
    }

    public void release() {
    }
}
