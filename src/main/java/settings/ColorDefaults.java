package settings;

import kotlin.jvm.functions.Function1;

/** Mappers from a stored preference to the value its observers read. */
public final class ColorDefaults {
    /** An INT colour preference to its Integer. */
    public static final Function1 COLOR = pref -> ((IntValue) pref).value;
    /** A BOOLEAN preference to its Boolean. */
    public static final Function1 FALLBACK = pref -> ((BooleanValue) pref).value;
}
