/*
 * Sends all five LauncherApps package callbacks, for single packages and for batches, to the same
 * onChange function without passing on package names, user or the replacing flag. Each report
 * therefore causes one full reaction.
 */
package app.launcher

import android.content.pm.LauncherApps
import android.os.UserHandle

/** Calls [onChange] on every package change LauncherApps reports. */
class LauncherAppsCallback(val onChange: () -> Unit) : LauncherApps.Callback() {
    override fun onPackageRemoved(packageName: String?, user: UserHandle?) = onChange()
    override fun onPackageAdded(packageName: String?, user: UserHandle?) = onChange()
    override fun onPackageChanged(packageName: String?, user: UserHandle?) = onChange()
    override fun onPackagesAvailable(packageNames: Array<out String>?, user: UserHandle?, replacing: Boolean) = onChange()
    override fun onPackagesUnavailable(packageNames: Array<out String>?, user: UserHandle?, replacing: Boolean) = onChange()
}
