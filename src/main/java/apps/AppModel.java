package apps;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

/** The hexagon layers of an adaptive icon; an instance only marks a binding as ready to draw. */
public final class AppModel {
    /** The middle layer: the adaptive icon's background. */
    public static Drawable foregroundFor(AppInfo item) {
        AdaptiveIconDrawable icon = adaptive(item);
        return icon == null ? null : icon.getBackground();
    }

    /** The top layer: the adaptive icon's foreground. */
    public static Drawable badgeFor(AppInfo item) {
        AdaptiveIconDrawable icon = adaptive(item);
        return icon == null ? null : icon.getForeground();
    }

    private static AdaptiveIconDrawable adaptive(AppInfo item) {
        Object icon = item == null ? null : item.getIcon().getValue();
        return icon instanceof AdaptiveIconDrawable ? (AdaptiveIconDrawable) icon : null;
    }
}
