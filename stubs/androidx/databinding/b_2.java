// Stand-in for androidx.databinding DataBindingUtil with the app's generated mapper (obfuscated name b_2).
package androidx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ui.databinding.AppIconBinding;
import app.ui.databinding.MainActivityBinding;
import com.mrmannwood.hexlauncher.R;
import com.mrmannwood.hexlauncher.view.TouchInterceptingFrameLayout;

public final class b_2 {
    public static final b_2 a = new b_2();

    /** getDataBinder: the binding of an inflated layout, or null for a layout without one. */
    public ViewDataBinding b(View root, int layoutId) {
        if (layoutId == R.layout.list_app_item) {
            return new AppIconBinding(root);
        }
        if (layoutId != R.layout.fragment_home) {
            return null;
        }
        Object[] x = new Object[19];
        ViewDataBinding.t0(root, x, MainActivityBinding.INCLUDE_LAYOUTS, MainActivityBinding.VIEWS_BY_ID, true);
        MainActivityBinding binding = new MainActivityBinding(root, (TouchInterceptingFrameLayout) x[18],
                (AppIconBinding) x[10], (FrameLayout) x[2], (RelativeLayout) x[0], (AppIconBinding) x[11],
                (FrameLayout) x[3], (AppIconBinding) x[12], (FrameLayout) x[4], (AppIconBinding) x[13],
                (FrameLayout) x[5], (FrameLayout) x[1], (AppIconBinding) x[14], (FrameLayout) x[6],
                (AppIconBinding) x[15], (FrameLayout) x[7], (AppIconBinding) x[16], (FrameLayout) x[8],
                (AppIconBinding) x[17], (FrameLayout) x[9]);
        root.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
    }
}
