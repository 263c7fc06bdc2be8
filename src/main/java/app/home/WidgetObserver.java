package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Shows one home widget, placed and coloured by its WidgetPositionState. */
public final class WidgetObserver implements androidx.lifecycle.c0_2 {
    public final BaseHomeFragment fragment;
    public final Context context;
    private View view;

    public WidgetObserver(BaseHomeFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void b(Object value) {
        WidgetPositionState state = (WidgetPositionState) value;
        // An incomplete state lacks one preference; showing it would make the widget jump.
        if (state == null || !state.complete) {
            return;
        }
        if (view == null) {
            ViewGroup parent = fragment.binder.gestureContainer;
            view = LayoutInflater.from(context).inflate(state.layoutId, parent, false);
            parent.addView(view);
        }
        // No position hides the widget.
        view.setVisibility(state.x == null ? View.GONE : View.VISIBLE);
        if (state.x != null) {
            view.setX(state.x);
            view.setY(state.y);
        }
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(state.color);
        }
    }
}
