package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.v0_2;

import base.BaseFragment;
import com.mrmannwood.hexlauncher.R;
import app.ui.databinding.FragmentBinding;
import app.ui.databinding.MainActivityBinding;

import java.util.List;

/**
 * Base for the home screens. It inflates fragment_home, seeds the gesture defaults and attaches
 * one WidgetObserver to each widget held by the shared HomeViewModel.
 */
public abstract class BaseHomeFragment extends BaseFragment
{
    public FragmentBinding binder;
    public final v0_2 viewModel;
    
    public BaseHomeFragment() {
        super();
        final e4.c_2 viewModelClass = e4.l_2.a(HomeViewModel.class);
        final StoreProvider storeProducer = new StoreProvider(this, 0);
        final StoreProvider extrasProducer = new StoreProvider(this, 1);
        final StoreProvider factoryProducer = new StoreProvider(this, 2);
        // The integer picks the StoreProvider role: 0 is store, 1 is extras and 2 is factory. The
        // factory producer is passed third and the extras producer fourth.
        viewModel = new v0_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
    
    /**
     * Subclasses build the config shown at inflation, and y always passes true.
     */
    public abstract GestureConfig createGestureConfig(final boolean p0);

    @Override
    public final void I(final View view, final Bundle bundle) {
        e4.g_2.e(view, "view");
        final FragmentBinding binder = this.binder;
        // binder is assigned only in y, so this must run after y. A null binder ends in a throw.
        if (binder != null) {
            this.bindViews(binder);
            for (final androidx.lifecycle.y_2 widget : (List<androidx.lifecycle.y_2>)((HomeViewModel)this.viewModel.a()).widgets) {
                final z0_2 owner = o();
                final Context context = view.getContext();
                e4.g_2.d(context, "getContext(...)");
                // Every widget gets its own WidgetObserver, bound to this view's context.
                widget.e(owner, new WidgetObserver(this, context));
            }
            return;
        }
        e4.g_2.g("databinder");
        throw null;
    }
    
    /**
     * Hook for subclasses, called before the widget observers attach. The default does nothing
     * beyond the argument check.
     */
    public void bindViews(final FragmentBinding fragmentBinding) {
        e4.g_2.e(fragmentBinding, "databinder");
    }
    
    public void onLayoutReady(final View view, final String s) {
    }
    
    @Override
    public final View y(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        e4.g_2.e(layoutInflater, "inflater");
        final androidx.databinding.f b = androidx.databinding.b_2.a.b(layoutInflater.inflate(R.layout.fragment_home, viewGroup, false), R.layout.fragment_home);
        e4.g_2.d(b, "inflate(...)");
        final FragmentBinding binder = (FragmentBinding)b;
        this.binder = binder;
        final MainActivityBinding bindingImpl = (MainActivityBinding)binder;
        bindingImpl.defaults = GestureDefaults.INSTANCE;
        // Each binding field has its own dirty bit. This one is 0x20000, which differs from every
        // bit used in DatabinderCallback, and it is set under the binding's lock like the others.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x20000L;
        }
        bindingImpl.S();
        bindingImpl.u0();
        final FragmentBinding binder2 = this.binder;
        if (binder2 == null) {
            e4.g_2.g("databinder");
            throw null;
        }
        binder2.setDescription(this.createGestureConfig(true));
        final androidx.databinding.f binder3 = this.binder;
        if (binder3 == null) {
            e4.g_2.g("databinder");
            throw null;
        }
        // The root of the inflated binding becomes the fragment's view.
        final View j = binder3.e;
        e4.g_2.d(j, "getRoot(...)");
        return j;
    }
}
