package nux

import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toolbar
import com.mrmannwood.hexlauncher.NuxActivity
import com.mrmannwood.hexlauncher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NuxTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tutorialWalksTheStepsThenTheHostAdvances() {
        val activity = Robolectric.buildActivity(NuxActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nux_root) as NUXHostFragment
        fun page() = host.childFragmentManager.findFragmentById(R.id.nux_pages)
        (page()!!.view as ViewGroup).getChildAt(1).performClick()
        idle()
        val hint = page()!!.view as TextView
        fun swipe(end: Int, dy: Float = 200f) {
            hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, dy, 0))
            assertEquals(dy > 100, hint.isActivated)
            hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, end, 0f, dy, 0))
            assertFalse(hint.isActivated)
        }
        assertEquals("Swipe up", hint.text.toString())
        swipe(MotionEvent.ACTION_UP)
        assertEquals("Swipe down", hint.text.toString())
        swipe(MotionEvent.ACTION_UP, 50f)
        assertEquals("Swipe down", hint.text.toString())
        swipe(MotionEvent.ACTION_CANCEL)
        assertEquals("Swipe left", hint.text.toString())
        swipe(MotionEvent.ACTION_UP)
        swipe(MotionEvent.ACTION_UP)
        idle()
        val search = page() as NuxSearchFragment
        println("pending " + search.pendingJob + " focus " + search.searchView.hasFocus())
        ((search.view as ViewGroup).getChildAt(0) as Toolbar).menu.performIdentifierAction(0, 0)
        assertTrue(activity.isFinishing)
    }
}
