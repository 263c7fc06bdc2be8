/*
 * Gives the shared statement its upsert SQL and fills the three placeholders in column order: key
 * at 1, type at 2, and the value as a blob at 3, whatever the preference's type.
 */
package data;

import androidx.databinding.PrefsEntity;

/** Inserts or replaces a preferences row. */
public final class PrefsInsertAdapter extends room.SharedSQLiteStatement {
    public PrefsInsertAdapter(room.RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `preferences` (`key`,`type`,`value`) VALUES (?,?,?)";
    }

    public void bind(sqlite.FrameworkStatement statement, PrefsEntity entity) {
        statement.bindString(entity.key, 1);
        statement.bindString(entity.type, 2);
        statement.bindBlob(entity.value, 3);
    }
}
