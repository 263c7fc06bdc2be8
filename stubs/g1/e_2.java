// Stand-in for androidx.room TableInfo (obfuscated g1.e_2): a table's columns, foreign keys and indices.
package g1;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class e_2 {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public e_2(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table as the database has it. Foreign keys and indices are kept as short descriptions. */
    public static e_2 a(j1.c_2 db, String table) {
        HashMap columns = new HashMap();
        // cid, name, type, notnull, dflt_value, pk
        Cursor c = db.query("PRAGMA table_info(`" + table + "`)");
        try {
            while (c.moveToNext()) {
                columns.put(c.getString(1), new a_2(c.getString(1), c.getString(2), c.getInt(3) != 0, c.getInt(5), c.getString(4), 2));
            }
        } finally {
            c.close();
        }
        HashSet foreignKeys = new HashSet();
        // id, seq, table, from, to
        c = db.query("PRAGMA foreign_key_list(`" + table + "`)");
        try {
            while (c.moveToNext()) {
                foreignKeys.add(c.getString(3) + " -> " + c.getString(2) + "." + c.getString(4));
            }
        } finally {
            c.close();
        }
        HashSet indices = new HashSet();
        // seq, name, unique, origin: only indices made by CREATE INDEX ("c"), not the primary key's own
        c = db.query("PRAGMA index_list(`" + table + "`)");
        try {
            while (c.moveToNext()) {
                if ("c".equals(c.getString(3))) {
                    indices.add(c.getString(1));
                }
            }
        } finally {
            c.close();
        }
        return new e_2(table, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && name.equals(((e_2) o).name) && columns.equals(((e_2) o).columns)
                && foreignKeys.equals(((e_2) o).foreignKeys) && indices.equals(((e_2) o).indices);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + columns.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
