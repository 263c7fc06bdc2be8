package data;

/** Kind 5 deletes the row of one key; kind 6 deletes every row. */
public final class PrefsStatement extends room.SharedSQLiteStatement {
    public final int kind;

    public PrefsStatement(room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 5 ? "DELETE FROM preferences WHERE `key` = ?" : "DELETE FROM preferences";
    }
}
