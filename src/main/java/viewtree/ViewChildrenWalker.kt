/*
 * Lazily yields every descendant of a view group in depth-first pre-order.
 */
package viewtree

import android.view.View
import android.view.ViewGroup

class ViewChildrenWalker(private val root: ViewGroup) {
    /**
     * Traverse all descendants of [root], using a depth-first search.
     */
    suspend fun SequenceScope<View>.walk() {
        for (i in 0 until root.childCount) {
            val view = root.getChildAt(i)
            yield(view)
            if (view is ViewGroup) {
                // Each nested group gets its own walker, so its whole subtree comes before the
                // next sibling.
                yieldAll(sequence<View> { with(ViewChildrenWalker(view)) { walk() } })
            }
        }
    }
}
