/*
 * Menu handler that advances the host of the search fragment for every type value and always
 * reports the click as handled.
 */
package nux

import android.view.MenuItem

class NuxMenuItemListener(
    private val fragment: NuxSearchFragment,
    private val type: Int,
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (type) {
            0 -> (fragment.parentFragment as NUXHostFragment).advance()
            else -> (fragment.parentFragment as NUXHostFragment).advance()
        }
        return true
    }
}
