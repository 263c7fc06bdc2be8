/*
 * Checks that the generated row bindings copy their fields into views. The app row shows its label
 * as text and as the hexagon's description, and its adaptive default icon appears as hexagon
 * layers. When selected, the row puts the icon at the start with the label after it. The tag row
 * shows its text and an INVISIBLE delete button with a spoken description.
 */
package app.ui.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.home.HomeScreenTest;
import apps.AppEntry;
import apps.AppModel;
import com.mrmannwood.hexlauncher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tags.TagItemModel;

@RunWith(RobolectricTestRunner.class)
public class RowBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appRowBindsItsFields() {
        AppListItemBinding row = new AppListItemBinding(LayoutInflater.from(context).inflate(R.layout.app_list_item, null));
        row.item = new AppEntry(HomeScreenTest.install());
        row.selected = true;
        row.model = new AppModel();
        // The bindings are only checked after the main looper is idled, so the asserts see the
        // values applied there.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(row.item.label, row.labelView.getText().toString());
        assertEquals(row.item.label, row.hexBackground.getContentDescription());
        // The default icon is adaptive: its layers show in the hexagons instead of iconView.
        assertEquals(View.VISIBLE, row.hexBadge.getVisibility());
        assertEquals(View.GONE, row.iconView.getVisibility());
        // Selected: icon at the start, label after it (left to right).
        int[] iconRules = ((RelativeLayout.LayoutParams) row.iconParent.getLayoutParams()).getRules(View.LAYOUT_DIRECTION_LTR);
        int[] labelRules = ((RelativeLayout.LayoutParams) row.labelView.getLayoutParams()).getRules(View.LAYOUT_DIRECTION_LTR);
        // getRules with LTR resolves start and end rules to left and right, so ALIGN_PARENT_LEFT
        // and RIGHT_OF are the indices to read.
        assertEquals(RelativeLayout.TRUE, iconRules[RelativeLayout.ALIGN_PARENT_LEFT]);
        assertEquals(R.id.icon_parent, labelRules[RelativeLayout.RIGHT_OF]);
    }

    @Test
    public void tagRowBindsItsFields() {
        TagItemBinding row = new TagItemBinding(LayoutInflater.from(context).inflate(R.layout.tag_item, null));
        row.tag = "work";
        row.deleteVisible = false;
        row.resources = context.getResources();
        row.model = new TagItemModel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("work", row.tagText.getText().toString());
        // deleteVisible false gives INVISIBLE rather than GONE, so the button keeps its space in
        // the row.
        assertEquals(View.INVISIBLE, row.deleteButton.getVisibility());
        // The description puts the tag text after a fixed phrase.
        assertEquals("Delete tag work", row.deleteButton.getContentDescription());
    }
}
