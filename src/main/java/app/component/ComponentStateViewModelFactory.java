/*
 * Creates a new ComponentStateViewModel from the context and component fixed at construction on
 * every call to b. The requested model class and extras do not change what is built.
 */
package app.component;

import android.content.ComponentName;
import android.content.Context;

import androidx.lifecycle.u0_2;
import androidx.lifecycle.y0_2;

/** The view-model factory of AppCustomizationFragment: a ComponentStateViewModel of its component. */
public final class ComponentStateViewModelFactory implements y0_2 {
    private final Context context;
    private final ComponentName componentName;

    public ComponentStateViewModelFactory(Context context, ComponentName componentName) {
        this.context = context;
        this.componentName = componentName;
    }

    @Override
    public u0_2 b(Class modelClass, x0.d_2 extras) {
        return new ComponentStateViewModel(context, componentName);
    }
}
