package app.home;

import android.content.ComponentName;
import android.view.View;

/** One swipe slot of the home screen. */
public final class GestureEntry {
    public View view;
    public GestureIcon icon;
    public ComponentName component;
    /** Shows an app in this slot's binding. */
    public DatabinderCallback callback;
}
