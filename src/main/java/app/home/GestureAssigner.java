package app.home;

import android.content.ComponentName;

/**
 * Sets a gesture's component and then binds the entry. The component must be set first, because
 * GestureCallback binds only entries that have one.
 */
public final class GestureAssigner implements d4.a_2
{
    public final GestureEntry gesture;
    public final ComponentName component;
    public final HomeFragment fragment;
    
    public GestureAssigner(final GestureEntry gesture, final ComponentName component, final HomeFragment fragment) {
        this.gesture = gesture;
        this.component = component;
        this.fragment = fragment;
    }
    
    @Override
    public final Object h() {
        this.gesture.component = this.component;
        this.fragment.bindGestureEntry(this.gesture);
        return r3.g_2.c;
    }
}
