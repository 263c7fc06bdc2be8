/*
 * Checks the two view-tree walkers by collecting what they yield inside a sequence builder.
 * ViewTreeVisitor yields the root and then its descendants in pre-order, ViewChildrenWalker yields
 * the same order without the root, and a leaf view yields only itself.
 */
package viewtree

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewTreeTest {
    @Test
    fun walksInPreOrder() {
        val ctx = RuntimeEnvironment.getApplication()
        val root = FrameLayout(ctx)
        val group = LinearLayout(ctx)
        val a = View(ctx)
        val b = View(ctx)
        val c = View(ctx)
        group.addView(a)
        group.addView(b)
        root.addView(group)
        root.addView(c)
        assertEquals(listOf(root, group, a, b, c), sequence { with(ViewTreeVisitor(root)) { visit() } }.toList())
        assertEquals(listOf(group, a, b, c), sequence { with(ViewChildrenWalker(root)) { walk() } }.toList())
        assertEquals(listOf(a), sequence { with(ViewTreeVisitor(a)) { visit() } }.toList())
    }
}
