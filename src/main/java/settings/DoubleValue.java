/*
 * A preference holding a double, boxed as Double in PrefValue's value.
 */
package settings;

public final class DoubleValue extends PrefValue {
    public DoubleValue(String key, double value) {
        super(key, value);
    }
}
