/*
 * A preference holding an int, boxed as Integer in PrefValue's value.
 */
package settings;

public final class IntValue extends PrefValue {
    public IntValue(String key, int value) {
        super(key, value);
    }
}
