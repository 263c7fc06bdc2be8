/*
 * Shared click handler whose integer type picks both the action and the class that parent is cast
 * to. A mismatched pair throws ClassCastException. Type 0 advances the host fragment, 1 clears the
 * dialog's result and closes it, 2 empties the search field, and 3 closes a step. Any other type
 * toggles password visibility.
 */
package nux

import android.text.method.PasswordTransformationMethod
import android.view.View
import dialog.ConfirmDialog
import dialog.ConfirmState
import textinput.PasswordPanel
import textinput.SearchPanel
import textinput.StepCloser

class NuxClickListener(
    private val type: Int,
    private val parent: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> (((parent as NuxScreen).parentFragment) as NUXHostFragment).advance()
            1 -> with(parent as ConfirmDialog) {
                (viewModelProvider.value as ConfirmState).result.value = null
                finish(false, false)
            }
            2 -> with(parent as SearchPanel) {
                searchField?.also {
                    it.text?.clear()
                    refresh()
                }
            }
            3 -> with(parent as StepCloser) {
                close()
            }
            else -> with(parent as PasswordPanel) {
                passwordField?.also {
                    // The cursor end is saved and restored around the toggle. selectionEnd is -1
                    // when there is no selection, which is why it is checked before restoring.
                    val cursorPosition = it.selectionEnd
                    // show/hide toggle
                    if (passwordField?.transformationMethod is PasswordTransformationMethod) {
                        passwordField?.transformationMethod = null
                    } else {
                        passwordField?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPosition >= 0) {
                        passwordField?.setSelection(cursorPosition)
                    }
                    refresh()
                }
            }
        }
    }
}
