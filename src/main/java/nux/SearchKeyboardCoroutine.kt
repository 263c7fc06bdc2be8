/*
 * Suspending helper that does one of two keyboard-related jobs on the main thread for the search
 * fragment. Both jobs do nothing when hostActivity returns null. Type 0 first cancels the
 * fragment's pending job, and any other type shows the keyboard.
 */
package nux

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext
import ui.EditTextTask

class SearchKeyboardCoroutine(
    private val fragment: NuxSearchFragment,
    private val type: Int,
) {
    suspend fun run() {
        when (type) {
            0 -> {
                // The call waits until the earlier job has finished cancelling, so that job cannot
                // act on the field at the same time as the task.
                fragment.pendingJob?.cancelAndJoin()
                fragment.hostActivity()?.also { activity ->
                    val searchField = fragment.searchView
                    withContext(Dispatchers.Main) {
                        EditTextTask(activity, searchField, 2).run()
                    }
                }
            }
            else -> {
                fragment.hostActivity()?.also { activity ->
                    val searchField = fragment.searchView
                    withContext(Dispatchers.Main) {
                        KeyboardShowCoroutine(searchField, activity, fragment).show()
                    }
                }
            }
        }
    }
}
