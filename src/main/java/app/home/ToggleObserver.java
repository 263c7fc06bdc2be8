/*
 * Boolean observer that reacts only to true: it passes its paired value observer, then itself, to
 * j on the owner view model's valueData and toggleData. Type 0 expects a ConfigFragment owner and
 * stops there. Any other type expects an AppCustomizationFragment and then performs a
 * WidgetSelectAction for the widget state's position when one is set.
 */
package app.home;

import base.BaseFragment;
import app.component.AppCustomizationFragment;
import app.component.WidgetSelectAction;
import app.ui.databinding.WidgetState;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleObserver implements androidx.lifecycle.c0_2 {
    public final BaseFragment owner;
    public final androidx.lifecycle.c0_2 observer;
    public final int type;
    
    public ToggleObserver(final BaseFragment owner, final androidx.lifecycle.c0_2 observer, final int type) {
        this.type = type;
        this.owner = owner;
        this.observer = observer;
    }
    
    // Once the toggle turns true, both observers detach from the view model.
    @Override
    public final void b(final Object o) {
        switch (this.type) {
            default: {
                // A null value fails unboxing with NullPointerException; false does nothing.
                final boolean booleanValue = (boolean)o;
                final AppCustomizationFragment appCustomizationFragment = (AppCustomizationFragment)this.owner;
                if (booleanValue) {
                    // observer must be a ValueObserver, or this cast throws.
                    appCustomizationFragment.getViewModel().valueData.j((ValueObserver)this.observer);
                    appCustomizationFragment.getViewModel().toggleData.j(this);
                    final WidgetState binding = appCustomizationFragment.widgetState;
                    if (binding != null) {
                        final Number position = binding.position;
                        // A null position skips the selection, though the j calls above have
                        // already run.
                        if (position != null) {
                            final int intValue = position.intValue();
                            appCustomizationFragment.performAction(new WidgetSelectAction(appCustomizationFragment, intValue));
                        }
                        return;
                    }
                    // Reached when widgetState is unset, after the j calls have run.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 0: {
                final boolean booleanValue2 = (boolean)o;
                final ConfigFragment configFragment = (ConfigFragment)this.owner;
                if (booleanValue2) {
                    configFragment.getViewModel().valueData.j((ValueObserver)this.observer);
                    configFragment.getViewModel().toggleData.j(this);
                    return;
                }
                return;
            }
        }
    }
}
