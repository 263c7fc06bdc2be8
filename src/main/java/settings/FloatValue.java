/*
 * A preference holding a float, boxed as Float in PrefValue's value.
 */
package settings;

public final class FloatValue extends PrefValue {
    public FloatValue(String key, float value) {
        super(key, value);
    }
}
