package viewtree

import android.view.View
import android.view.ViewGroup

class ViewTreeVisitor(private val view: View) {
    /**
     * Traverse [view] and all of its descendants, using a depth-first search.
     */
    suspend fun SequenceScope<View>.visit() {
        // The starting view comes first; ViewChildrenWalker alone yields only descendants.
        yield(view)
        if (view is ViewGroup) {
            yieldAll(sequence<View> { with(ViewChildrenWalker(view)) { walk() } })
        }
    }
}
