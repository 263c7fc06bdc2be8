package androidx.databinding;

/** A row of the preferences table (R8 merged the entity under this name). */
public final class e_2 {
    /** key */
    public final String b;
    /** type, a PrefType name */
    public final String c;
    /** value bytes */
    public final byte[] d;

    public e_2(String key, String type, byte[] value) {
        this.b = key;
        this.c = type;
        this.d = value;
    }
}
