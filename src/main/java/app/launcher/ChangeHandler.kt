package app.launcher

import androidx.activity.b_2

/** Reloads the apps of [vm]; kind 0 serves package changes, 1 profile changes. */
class ChangeHandler(val vm: LauncherCallbackViewModel, kind: Int) : () -> Unit {
    override fun invoke() = vm.executor.execute(b_2(11, vm))
}
