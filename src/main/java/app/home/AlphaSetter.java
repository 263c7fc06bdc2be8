package app.home;

import android.view.View;
import android.widget.ImageView;

/**
 * Applies a fixed alpha only to ImageViews and leaves other views unchanged.
 */
public final class AlphaSetter implements d4.l_2
{
    public final float alpha;
    
    public AlphaSetter(final float alpha) {
        this.alpha = alpha;
    }
    
    @Override
    public final Object g(final Object o) {
        final View view = (View)o;
        e4.g_2.e(view, "it");
        if (view instanceof ImageView) {
            ((ImageView)view).setAlpha(this.alpha);
        }
        return r3.g_2.c;
    }
}
