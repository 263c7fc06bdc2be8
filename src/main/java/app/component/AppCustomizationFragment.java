/*
 * Builds its view as a single TextView and keeps it filled from the ComponentStateViewModel's
 * state: an AppEntry's label, or the customize_app_gone string when the state is null. The same
 * view setup attaches one ValueObserver to the config model's valueData and a kind-1
 * ToggleObserver that holds that observer to its toggleData. performAction writes a position into
 * valueData.
 */
package app.component;

import android.content.ComponentName;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.v0_2;

import app.home.ActivityOwnerProvider;
import app.home.ConfigFragment;
import app.home.DeferredProvider;
import app.home.ToggleObserver;
import app.home.ValueObserver;
import app.ui.databinding.WidgetState;

import apps.AppEntry;

import base.BaseFragment;

import com.mrmannwood.hexlauncher.R;

import kotlin.jvm.internal.Reflection;

/**
 * Customizes the app of argument "component_name": shows its live entry and, once the shared
 * toggle is done, records the selected widget position.
 */
public final class AppCustomizationFragment extends BaseFragment {
    public ComponentName componentName;
    public WidgetState widgetState;
    // A store of this screen's own, so that each component gets its own view model.
    private final a1_2 store = new a1_2();
    private final v0_2 stateModel = new v0_2(Reflection.getOrCreateKotlinClass(ComponentStateViewModel.class),
            () -> store, new DeferredProvider(5, this), () -> x0.a_2.b);
    /**
     * Built from the same class and the same three ActivityOwnerProvider kinds, in the same order,
     * as ConfigFragment's own model field.
     */
    private final v0_2 configModel = new v0_2(Reflection.getOrCreateKotlinClass(ConfigFragment.Model.class),
            new ActivityOwnerProvider(this, 0), new ActivityOwnerProvider(this, 2), new ActivityOwnerProvider(this, 1));

    public ConfigFragment.Model getViewModel() {
        return (ConfigFragment.Model) configModel.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs arguments that hold a "component_name" parcelable. Without arguments,
        // getArguments() returns null and this line throws.
        componentName = getArguments().getParcelable("component_name");
    }

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        // This is replaced each time the view is built, so a position held by the previous
        // WidgetState is dropped.
        widgetState = new WidgetState();
        return new TextView(inflater.getContext());
    }

    @Override
    public void I(View view, Bundle savedInstanceState) {
        TextView label = (TextView) view;
        ((ComponentStateViewModel) stateModel.a()).getState().e(o(), entry -> {
            if (entry == null) label.setText(R.string.customize_app_gone);
            else label.setText(((AppEntry) entry).label);
        });
        // The ToggleObserver below is given this same instance, the one attached to valueData.
        ValueObserver valueObserver = new ValueObserver();
        getViewModel().valueData.e(o(), valueObserver);
        // This uses kind 1 here, where ConfigFragment passes kind 0.
        getViewModel().toggleData.e(o(), new ToggleObserver(this, valueObserver, 1));
    }

    public void performAction(WidgetSelectAction action) {
        getViewModel().valueData.k(action.position);
    }
}
