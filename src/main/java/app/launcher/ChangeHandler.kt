package app.launcher

import androidx.activity.AppListLoadTask

/** Reloads the apps of [viewModel]; kind 0 serves package changes, 1 profile changes. */
class ChangeHandler(val viewModel: LauncherCallbackViewModel, kind: Int) : () -> Unit {
    override fun invoke() = viewModel.executor.execute(AppListLoadTask(11, viewModel))
}
