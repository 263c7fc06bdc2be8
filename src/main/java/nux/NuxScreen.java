/*
 * Builds the welcome page in code, with no layout resource, as a vertical LinearLayout holding a
 * welcome text and a next button.
 */
package nux;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mrmannwood.hexlauncher.R;

/** The NUX welcome page; its next button moves the host on. */
public class NuxScreen extends androidx.fragment.app.y_2 {
    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        TextView welcome = new TextView(page.getContext());
        welcome.setText(R.string.nux_welcome);
        Button next = new Button(page.getContext());
        next.setText(R.string.nux_next);
        // NuxClickListener kind 0 handles the click, with this fragment.
        next.setOnClickListener(new NuxClickListener(0, this));
        page.addView(welcome);
        // Views are added top to bottom, so the text sits above the button.
        page.addView(next);
        return page;
    }
}
