/*
 * A STRING preference, holding its key and String value in PrefValue's fields.
 */
package settings;

public final class StringValue extends PrefValue {
    public StringValue(String key, String value) {
        super(key, value);
    }
}
