package apps;

import kotlin.Lazy;

/** An app as the hexagon bindings draw it. */
public interface AppInfo {
    /** Its value is the app's Drawable icon. */
    Lazy getIcon();

    String getContentDescription();

    int getBackgroundColor();

    boolean isForegroundHidden();
}
