/*
 * Builds the last NUX page in code as a toolbar over an EditText. It ties the keyboard to the
 * lifecycle through SearchKeyboardCoroutine: onResume launches kind 1 and onPause launches kind 0,
 * both on a main-dispatcher scope that this fragment owns.
 */
package nux

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toolbar
import androidx.activity.ComponentActivity
import androidx.fragment.app.y_2
import com.mrmannwood.hexlauncher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The last NUX page: a search field whose keyboard opens on resume and closes on pause. */
class NuxSearchFragment : y_2() {
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    var pendingJob: Job? = null
    /**
     * This is set only in y, so any read before the view exists throws, because the lateinit is
     * not yet initialized.
     */
    lateinit var searchView: EditText

    fun hostActivity(): ComponentActivity? = h()

    override fun y(inflater: LayoutInflater, container: ViewGroup?): View {
        val page = LinearLayout(inflater.context)
        page.orientation = LinearLayout.VERTICAL
        val bar = Toolbar(page.context)
        // The next item always shows as an action, and NuxMenuItemListener kind 0 handles its
        // click.
        bar.menu.add(R.string.nux_next).setOnMenuItemClickListener(NuxMenuItemListener(this, 0))
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        searchView = EditText(page.context)
        searchView.setHint(R.string.nux_search)
        page.addView(bar)
        page.addView(searchView)
        return page
    }

    override fun onResume() {
        super.onResume()
        // Only the resume job is kept in pendingJob; the pause job is not stored.
        pendingJob = scope.launch { SearchKeyboardCoroutine(this@NuxSearchFragment, 1).run() }
    }

    override fun onPause() {
        super.onPause()
        scope.launch { SearchKeyboardCoroutine(this@NuxSearchFragment, 0).run() }
    }
}
