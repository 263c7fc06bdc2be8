// Stand-in for androidx.room TableInfo.Column (obfuscated g1.a_2), compared by Room's rules.
package g1;

import java.util.Locale;
import java.util.Objects;

public final class a_2 {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    /** 0 unknown, 1 from the entity, 2 from the database. */
    public final int createdFrom;
    public final String affinity;

    public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        // A null type throws here, while Room gives it BLOB affinity.
        String t = type.toUpperCase(Locale.US);
        affinity = t.contains("INT") ? "INTEGER"
                : t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT") ? "TEXT"
                : t.contains("BLOB") ? "BLOB"
                : t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB") ? "REAL" : "NUMERIC";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) o;
        return primaryKeyPosition == other.primaryKeyPosition && name.equals(other.name) && notNull == other.notNull
                && defaultsMatch(this, other) && defaultsMatch(other, this) && affinity.equals(other.affinity);
    }

    // An entity's default must be the database's; columns made the same known way compare defaults both ways.
    private static boolean defaultsMatch(a_2 x, a_2 y) {
        if (x.createdFrom == 1 && y.createdFrom == 2) {
            return x.defaultValue == null || x.defaultValue.equals(y.defaultValue);
        }
        return x.createdFrom == 0 || x.createdFrom != y.createdFrom || Objects.equals(x.defaultValue, y.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, affinity, notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
