/*
 * Per-view action that sets the stored alpha on the view only when it is an ImageView; other views
 * pass through unchanged, and a null view throws at the Kotlin parameter check.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlphaSetter implements Function1
{
    public final float alpha;
    
    public AlphaSetter(final float alpha) {
        this.alpha = alpha;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final View view = (View)o;
        Intrinsics.checkNotNullParameter(view, "it");
        if (view instanceof ImageView) {
            ((ImageView)view).setAlpha(this.alpha);
        }
        return Unit.INSTANCE;
    }
}
