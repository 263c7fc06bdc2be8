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
        // The generated mapper reads the root's layout tag and throws when the tag is missing or
        // names another layout; this stub chooses the binding from layoutId alone.
        if (layoutId == R.layout.list_app_item) {
            return new AppIconBinding(root);
        }
        if (layoutId != R.layout.fragment_home) {
            return null;
        }
        Object[] views = new Object[19];
        ViewDataBinding.t0(root, views, MainActivityBinding.INCLUDE_LAYOUTS, MainActivityBinding.VIEWS_BY_ID, true);
        MainActivityBinding binding = new MainActivityBinding(root, (TouchInterceptingFrameLayout) views[18],
                (AppIconBinding) views[10], (FrameLayout) views[2], (RelativeLayout) views[0], (AppIconBinding) views[11],
                (FrameLayout) views[3], (AppIconBinding) views[12], (FrameLayout) views[4], (AppIconBinding) views[13],
                (FrameLayout) views[5], (FrameLayout) views[1], (AppIconBinding) views[14], (FrameLayout) views[6],
                (AppIconBinding) views[15], (FrameLayout) views[7], (AppIconBinding) views[16], (FrameLayout) views[8],
                (AppIconBinding) views[17], (FrameLayout) views[9]);
        root.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
    }
}
