package app.home;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import settings.PrefValue;

public final class GestureDefaults {
    public static final GestureDefaults INSTANCE = new GestureDefaults();

    /** Maps a widget's "x,y" position preference to the Pair (x, y) of Floats. */
    public static final Function1 POSITION = value -> {
        String[] xy = ((String) ((PrefValue) value).value).split(",");
        return new Pair(Float.valueOf(xy[0]), Float.valueOf(xy[1]));
    };
}
