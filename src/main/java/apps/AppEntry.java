/*
 * Wraps a LauncherActivityInfo, copying its component, label text and ApplicationInfo at
 * construction. The icon is deferred: the Lazy calls getIcon(0) once, on first getValue, and keeps
 * the LauncherActivityInfo reachable until then. For AppInfo, it reports the label as content
 * description, a white background and a visible foreground.
 */
package apps;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Color;

import kotlin.Lazy;
import kotlin.LazyKt;

/** One launchable activity; the icon loads on first use. */
public final class AppEntry implements AppInfo {
    public final ComponentName componentName;
    public final String label;
    public final Lazy icon;
    /** One ApplicationInfo under the two names the callers use. */
    public final ApplicationInfo appInfo, info;

    public AppEntry(LauncherActivityInfo activity) {
        componentName = activity.getComponentName();
        label = activity.getLabel().toString();
        icon = LazyKt.lazy(() -> activity.getIcon(0));
        appInfo = info = activity.getApplicationInfo();
    }

    @Override
    public Lazy getIcon() {
        return icon;
    }

    @Override
    public String getContentDescription() {
        return label;
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public boolean isForegroundHidden() {
        return false;
    }
}
