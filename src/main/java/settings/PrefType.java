package settings;

/** The type names stored beside each value; getPreference switches on the ordinal. */
public enum PrefType {
    STRING, INT, LONG, FLOAT, DOUBLE, BOOLEAN
}
