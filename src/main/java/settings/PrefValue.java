package settings;

/** A stored preference: its key and its boxed value. */
public abstract class PrefValue {
    public final String key;
    public final Object value;

    protected PrefValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
