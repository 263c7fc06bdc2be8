/*
 * A preference holding a long, boxed as Long in PrefValue's value.
 */
package settings;

public final class LongValue extends PrefValue {
    public LongValue(String key, long value) {
        super(key, value);
    }
}
