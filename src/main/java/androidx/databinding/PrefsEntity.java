package androidx.databinding;

/** A row of the preferences table (R8 merged the entity into this package). */
public final class PrefsEntity {
    public final String key;
    /** a PrefType name */
    public final String type;
    public final byte[] value;

    public PrefsEntity(String key, String type, byte[] value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }
}
