/*
 * Keeps a launcher's app list in step with the system. On g it queues a load task on a background
 * executor. It also registers a LauncherApps callback and a receiver for managed profile added and
 * removed broadcasts, each wrapping a ChangeHandler over this view model. h undoes both
 * registrations and must run before g is called again, because g overwrites the stored references.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.LauncherApps
import androidx.activity.AppListLoadTask
import androidx.emoji2.text.AppListManager
import androidx.lifecycle.y_2
import broadcast.CallbackBroadcastReceiver
import compat.ReceiverRegistration
import executors.BackgroundExecutor

class LauncherCallbackViewModel(val appListManager: AppListManager) : y_2() {

    val executor = BackgroundExecutor.executor
    var callback: LauncherAppsCallback? = null
    var receiver: CallbackBroadcastReceiver? = null

    override fun g() {
        executor.execute(AppListLoadTask(11, this))
        LauncherAppsCallback(ChangeHandler(this, 0)).also {
            (appListManager.a.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps)
                .registerCallback(it)
        }.let { callback = it }

        CallbackBroadcastReceiver(1, ChangeHandler(this, 1)).also {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_MANAGED_PROFILE_ADDED)
                addAction(Intent.ACTION_MANAGED_PROFILE_REMOVED)
            }
            // RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver; the system's
            // profile broadcasts still arrive.
            ReceiverRegistration.register(appListManager.a, it, filter, null, null, Context.RECEIVER_NOT_EXPORTED)
        }.let { receiver = it }
    }

    override fun h() {
        callback?.let {
            (appListManager.a.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps)
                .unregisterCallback(it)
        }
        receiver?.let { appListManager.a.unregisterReceiver(it) }

        // Clearing both fields turns a repeated h into a no-op and drops the unregistered objects.
        callback = null
        receiver = null
    }
}
