package nux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.a_2;
import androidx.fragment.app.y_2;

import com.mrmannwood.hexlauncher.R;

/** Shows the NUX pages one after another in its own container, then leaves the NUX. */
public class NUXHostFragment extends y_2 {
    private int page;

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        FrameLayout pages = new FrameLayout(inflater.getContext());
        pages.setId(R.id.nux_pages);
        return pages;
    }

    @Override
    public void I(View view, Bundle savedInstanceState) {
        show();
    }

    public void advance() {
        // The increment comes first: from page 2, advance makes it 3 and finishes.
        if (++page < 3) {
            show();
        } else {
            M().finish();
        }
    }

    private void show() {
        // Pages 0 and 1 are fixed; any higher page value picks the search page.
        y_2 pageFragment = page == 0 ? new NuxScreen() : page == 1 ? new NuxStepFragment() : new NuxSearchFragment();
        new a_2(getChildFragmentManager()).j(R.id.nux_pages, pageFragment).e(false);
    }
}
