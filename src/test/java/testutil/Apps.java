/*
 * Registers a launchable activity for the current user with Robolectric's LauncherApps shadow and
 * returns it, so launcher code that lists apps will see it. The LauncherActivityInfo is built by
 * reflection from a LauncherActivityInfoInternal, and the label is set as a non-localized string,
 * so no resources are needed for it.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Makes LauncherApps list a launchable activity pkg/pkg.Main labelled label. */
public final class Apps {
    public static LauncherActivityInfo install(String pkg, String label) {
        Context c = RuntimeEnvironment.getApplication();
        ActivityInfo a = new ActivityInfo();
        a.name = pkg + ".Main";
        a.nonLocalizedLabel = label;
        a.applicationInfo = new ApplicationInfo();
        a.packageName = a.applicationInfo.packageName = pkg;
        // The same info object that is registered is returned, so tests can compare it with what
        // LauncherApps lists.
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class, ClassParameter.from(Context.class, c),
                ClassParameter.from(LauncherActivityInfoInternal.class,
                        new LauncherActivityInfoInternal(a, new IncrementalStatesInfo(false, 1, 0), Process.myUserHandle())));
        shadowOf(c.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), info);
        return info;
    }
}
