/*
 * Drives the first-run flow in NuxActivity, where a NUXHostFragment shows pages in R.id.nux_pages.
 * One test clicks past the intro and makes swipes on a hint view whose text names the next step.
 * It then reaches the search page, whose toolbar item finishes the activity. Another checks a
 * confirm dialog and the click handlers for search, step and password on bare views. The last
 * follows the search page's keyboard coroutine through pause and stop, and with no hosting
 * activity.
 */
package nux

import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toolbar
import androidx.fragment.app.a_2
import com.mrmannwood.hexlauncher.NuxActivity
import com.mrmannwood.hexlauncher.R
import dialog.ConfirmDialog
import dialog.ConfirmState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import textinput.PasswordPanel
import textinput.SearchPanel
import textinput.StepCloser

@RunWith(RobolectricTestRunner::class)
class NuxTest {
    /**
     * This is a getter, so each use reads the main looper's shadow afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val controller = Robolectric.buildActivity(NuxActivity::class.java)
    private lateinit var host: NUXHostFragment

    /**
     * The main looper is drained so the host and its first page are in place, and host is kept for
     * page() lookups.
     */
    private fun start() = controller.setup().get().also {
        looper.idle()
        host = it.supportFragmentManager.findFragmentById(R.id.nux_root) as NUXHostFragment
    }

    /**
     * This returns whichever page the host's child fragment manager currently holds.
     */
    private fun page() = host.childFragmentManager.findFragmentById(R.id.nux_pages)

    // The search page asks for the keyboard on every main-loop turn, so idle() would never end there.
    private fun runToSearchPage(): NuxSearchFragment {
        while (page() !is NuxSearchFragment) looper.runOneTask()
        return page() as NuxSearchFragment
    }

    @Test
    fun tutorialWalksTheStepsThenTheHostAdvances() {
        val activity = start()
        (page()!!.view as ViewGroup).getChildAt(1).performClick()
        looper.idle()
        val hint = page()!!.view as TextView
        // A swipe is down, a move by dy, then an end event. The hint is activated during the move
        // only when dy is over 100, and is never activated after the end.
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
        // A 50-pixel swipe stays under the 100 limit, so the hint stays on Swipe down.
        swipe(MotionEvent.ACTION_UP, 50f)
        assertEquals("Swipe down", hint.text.toString())
        // A cancel after a long enough move still counts, and the text moves on to Swipe left.
        swipe(MotionEvent.ACTION_CANCEL)
        assertEquals("Swipe left", hint.text.toString())
        swipe(MotionEvent.ACTION_UP)
        // Two more swipes finish the steps, after which the host moves to the search page.
        swipe(MotionEvent.ACTION_UP)
        val search = runToSearchPage()
        ((search.view as ViewGroup).getChildAt(0) as Toolbar).menu.performIdentifierAction(0, 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun buttonsClearCloseAndToggle() {
        val activity = start()
        val dialog = ConfirmDialog()
        a_2(activity.supportFragmentManager).j(R.id.nux_root, dialog).e(false)
        looper.idle()
        val state = dialog.viewModelProvider.value as ConfirmState
        // The result is set before the click so the test can see it cleared to null when the
        // dialog's content is clicked and the window closes.
        state.result.value = true
        val window = ShadowDialog.getLatestDialog()
        window.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).performClick()
        assertNull(state.result.value)
        assertFalse(window.isShowing)

        val field = EditText(activity)
        val icon = View(activity)
        field.setText("abc")
        // SearchPanel with action 2 clears the field and hides the icon. With a null field the
        // icon is left as it was.
        NuxClickListener(2, SearchPanel(field, icon)).onClick(icon)
        assertEquals("", field.text.toString())
        assertEquals(View.GONE, icon.visibility)
        icon.visibility = View.VISIBLE
        NuxClickListener(2, SearchPanel(null, icon)).onClick(icon)
        assertEquals(View.VISIBLE, icon.visibility)
        // StepCloser with action 3 hides the view it was given.
        NuxClickListener(3, StepCloser(icon)).onClick(icon)
        assertEquals(View.GONE, icon.visibility)

        field.setText("secret")
        field.transformationMethod = PasswordTransformationMethod.getInstance()
        // The cursor is placed at 3 to show that toggling the password transformation keeps the
        // selection.
        field.setSelection(3)
        val toggle = NuxClickListener(4, PasswordPanel(field, icon))
        // The first click drops the password transformation and activates the icon, and the second
        // click brings both back.
        toggle.onClick(icon)
        assertNull(field.transformationMethod)
        assertTrue(icon.isActivated)
        toggle.onClick(icon)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
        assertFalse(icon.isActivated)
        assertEquals(3, field.selectionEnd)
    }

    @Test
    fun searchPageShowsTheKeyboardUntilItLeaves() {
        start()
        // Two advances reach the search page without any swiping.
        host.advance()
        host.advance()
        val search = runToSearchPage()
        // A few single tasks let the keyboard job start and focus the search field.
        repeat(5) { looper.runOneTask() }
        assertTrue(search.searchView.hasFocus())
        assertTrue(search.pendingJob!!.isActive)
        controller.pause()
        looper.idle()
        // Pausing cancels the pending keyboard job.
        assertTrue(search.pendingJob!!.isCancelled)
        controller.stop()
        // After stop the lifecycle is below started, and a coroutine launched now is expected to
        // complete rather than keep asking for the keyboard.
        val belowStarted = CoroutineScope(Dispatchers.Main).launch { SearchKeyboardCoroutine(search, 1).run() }
        looper.idle()
        assertTrue(belowStarted.isCompleted)
        // Without a host activity neither kind touches the (unset) search field.
        runBlocking {
            SearchKeyboardCoroutine(NuxSearchFragment(), 1).run()
            SearchKeyboardCoroutine(NuxSearchFragment(), 0).run()
        }
    }
}
