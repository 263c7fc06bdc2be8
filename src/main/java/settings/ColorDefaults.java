package settings;

import kotlin.jvm.functions.Function1;

/** Mappers from a stored preference to the value its observers read. */
public final class ColorDefaults {
    /** An INT preference (a colour or an opacity) to its Integer. */
    public static final Function1 INT = pref -> ((IntValue) pref).value;
    /** A BOOLEAN preference to its Boolean. */
    public static final Function1 BOOLEAN = pref -> ((BooleanValue) pref).value;
}
