/*
 * Focuses the search field and asks for the soft keyboard, and is meant to be called on the main
 * thread. On API 30 and up it asks the window's insets controller repeatedly, while older versions
 * force the keyboard once through InputMethodManager.
 */
package nux

import android.content.Context
import android.os.Build
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.yield

class KeyboardShowCoroutine(
    private val searchField: EditText,
    private val activity: ComponentActivity,
    private val fragment: NuxSearchFragment,
) {
    suspend fun show() {
        searchField.requestFocus()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val decorView = activity.window.decorView
            // Keep requesting the IME until it is visible or the fragment is no longer started.
            while (fragment.lifecycle.currentState >= Lifecycle.State.STARTED) {
                decorView.windowInsetsController!!.show(WindowInsets.Type.ime())
                // A null rootWindowInsets, which can happen while the decor view is detached,
                // counts as not visible, so the loop keeps asking.
                if (decorView.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) == true) {
                    break
                }
                // Suspending between tries gives other queued work a chance to run before
                // visibility is checked again.
                yield()
            }
        } else {
            val imm = searchField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }
}
