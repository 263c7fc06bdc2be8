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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class BaseHomeFragment extends BaseFragment
{
    public FragmentBinding binder;
    public final v0_2 viewModel;
    
    public BaseHomeFragment() {
        super();
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        final ActivityOwnerProvider storeProducer = new ActivityOwnerProvider(this, 0);
        final ActivityOwnerProvider extrasProducer = new ActivityOwnerProvider(this, 1);
        final ActivityOwnerProvider factoryProducer = new ActivityOwnerProvider(this, 2);
        // The integer picks the ActivityOwnerProvider role: 0 is store, 1 is extras and 2 is factory. The
        // factory producer is passed third and the extras producer fourth.
        viewModel = new v0_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
    
    /**
     * Subclasses build the description shown at inflation, and y always passes true.
     */
    public abstract Description createDescription(final boolean visible);

    @Override
    public final void I(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final FragmentBinding binder = this.binder;
        if (binder != null) {
            // Subclass bindings run before any widget is handed to its observer.
            this.bindViews(binder);
            for (final androidx.lifecycle.y_2 widget : (List<androidx.lifecycle.y_2>)((HomeViewModel)this.viewModel.a()).widgets) {
                final z0_2 owner = o();
                final Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                widget.e(owner, new WidgetObserver(this, context));
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("databinder");
        throw null;
    }
    
    public void bindViews(final FragmentBinding fragmentBinding) {
        Intrinsics.checkNotNullParameter(fragmentBinding, "databinder");
    }
    
    public void onLayoutReady(final View view, final String s) {
    }
    
    @Override
    public final View y(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflated view is not attached to viewGroup; it and the same layout id go to b_2.a.b,
        // whose result must be a MainActivityBinding or the casts below throw.
        final androidx.databinding.ViewDataBinding b = androidx.databinding.b_2.a.b(layoutInflater.inflate(R.layout.fragment_home, viewGroup, false), R.layout.fragment_home);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        final FragmentBinding binder = (FragmentBinding)b;
        this.binder = binder;
        final MainActivityBinding bindingImpl = (MainActivityBinding)binder;
        // Writing the field directly bypasses any setter, so bit 0x20000 is set under the
        // binding's lock before S and requestRebind, in the same order DatabinderCallback uses for
        // its slots.
        bindingImpl.gestureDefaults = GestureDefaults.INSTANCE;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x20000L;
        }
        bindingImpl.S();
        bindingImpl.requestRebind();
        // GestureCallback later replaces this description once the app list loads.
        binder.setDescription(this.createDescription(true));
        final View root = binder.e;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
