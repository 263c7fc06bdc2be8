package data;

import androidx.databinding.e_2;

/** Inserts or replaces a preferences row. */
public final class PrefsInsertAdapter extends room.SharedSQLiteStatement {
    public PrefsInsertAdapter(room.RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `preferences` (`key`,`type`,`value`) VALUES (?,?,?)";
    }

    public void bind(sqlite.FrameworkStatement statement, e_2 entity) {
        statement.bindString(entity.b, 1);
        statement.bindString(entity.c, 2);
        statement.bindBlob(entity.d, 3);
    }
}
