/*
 * Starts the launcher activity, prints its home screen as an indented outline of class, resource
 * id, text and visibility, and counts the views whose data binding is an AppIconBinding. print
 * walks the tree recursively in pre-order and shares one counter, which the test expects to reach
 * eight.
 */
package start;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mrmannwood.hexlauncher.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.databinding.AppIconBinding;

/** Starts the launcher activity as the host does and prints what its home screen holds. */
@RunWith(RobolectricTestRunner.class)
public class ShowHomeScreenTest {
    @Test
    public void showHomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        testutil.Wait.settle();
        View root = activity.findViewById(com.mrmannwood.hexlauncher.R.id.home_root);
        // A one-element array lets the recursive print increment a count that the caller reads
        // afterwards.
        int[] slots = {0};
        print(root, "", slots);
        assertEquals(8, slots[0]);
    }

    private static void print(View v, String indent, int[] slots) {
        if (v.getTag(com.mrmannwood.hexlauncher.R.id.dataBinding) instanceof AppIconBinding) {
            slots[0]++;
        }
        // Views without an id have a negative id, so only positive ids are looked up by resource
        // entry name.
        String id = v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String shown = v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + shown);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ", slots);
            }
        }
    }
}
