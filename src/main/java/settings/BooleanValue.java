/*
 * A preference holding a boolean, boxed as Boolean in PrefValue's value.
 */
package settings;

public final class BooleanValue extends PrefValue {
    public BooleanValue(String key, boolean value) {
        super(key, value);
    }
}
