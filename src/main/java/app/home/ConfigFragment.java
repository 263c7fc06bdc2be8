/*
 * Keeps valueData and toggleData in a nested Model, obtained through a v0_2 built from
 * ActivityOwnerProvider kinds 0, 2 and 1. After the base class binds its views, it attaches a
 * ValueObserver to valueData and a kind-0 ToggleObserver holding that observer to toggleData.
 */
package app.home;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.v0_2;

import app.ui.databinding.FragmentBinding;
import kotlin.jvm.internal.Reflection;

/** A second home screen; it watches the activity-scoped value until the toggle says done. */
public class ConfigFragment extends BaseHomeFragment {
    public static final class Model extends u0_2 {
        public final b0_2 valueData = new b0_2();
        public final b0_2 toggleData = new b0_2();
    }

    private final v0_2 model = new v0_2(Reflection.getOrCreateKotlinClass(Model.class),
            new ActivityOwnerProvider(this, 0), new ActivityOwnerProvider(this, 2), new ActivityOwnerProvider(this, 1));

    public Model getViewModel() {
        return (Model) model.a();
    }

    @Override
    public Description createDescription(boolean show) {
        return new Description(show);
    }

    @Override
    public void bindViews(FragmentBinding binder) {
        super.bindViews(binder);
        ValueObserver valueObserver = new ValueObserver();
        getViewModel().valueData.e(o(), valueObserver);
        // This uses kind 0 here, while AppCustomizationFragment passes kind 1 with the same
        // pairing.
        getViewModel().toggleData.e(o(), new ToggleObserver(this, valueObserver, 0));
    }
}
