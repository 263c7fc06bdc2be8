/*
 * Deferred action that stores the chosen ComponentName on the gesture and then asks the fragment
 * to rebind that gesture; the assignment comes first so the rebind sees the new component.
 */
package app.home;

import android.content.ComponentName;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GestureAssigner implements Function0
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
    public final Object invoke() {
        this.gesture.component = this.component;
        this.fragment.bindGestureEntry(this.gesture);
        return Unit.INSTANCE;
    }
}
