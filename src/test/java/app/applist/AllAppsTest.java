/*
 * Robolectric test of the all-apps list hosted in SettingsActivity. It installs two apps and opens
 * AllAppsFragment in settings_root. It then checks the row order, how storing left_handed rebinds
 * and mirrors the rows, and that the row menu's two items start an uninstall and open the
 * customize screen, with the list returning on back.
 */
package app.applist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.database.DataSetObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.a_2;
import androidx.fragment.app.q0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppCustomizationFragment;
import app.ui.databinding.AppListItemBinding;

import com.mrmannwood.hexlauncher.R;
import com.mrmannwood.hexlauncher.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

import settings.BooleanValue;
import settings.PrefsRepository;
import testutil.Apps;
import testutil.Wait;

// Native graphics: LauncherActivityInfo.getLabel trims the label by glyph bounds.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AllAppsTest {
    /**
     * Lays the list out at 500×1000 before reading the child, so child views exist; the binding is
     * read from the view's dataBinding tag.
     */
    static AppListItemBinding row(RecyclerView list, int i) {
        list.layout(0, 0, 500, 1000);
        return (AppListItemBinding) list.getChildAt(i).getTag(R.id.dataBinding);
    }

    @Test
    public void listsAppsFlipsRowsAndOffersMenu() {
        // The apps are installed with Beta first, so the later Alpha-then-Beta order comes from
        // sorting, not from install order.
        Apps.install("b.beta", "Beta");
        Apps.install("a.alpha", "Alpha");
        SettingsActivity act = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        q0_2 fm = act.getSupportFragmentManager();
        AllAppsFragment f = new AllAppsFragment();
        new a_2(fm).j(R.id.settings_root, f).c(null).e(false);
        Wait.settle();
        RecyclerView list = f.getView().findViewById(R.id.app_list);
        // Sorted Alpha, Beta; the reverse layout puts Alpha at the bottom.
        assertEquals(2, list.getCount());
        // With the list stacked from the bottom, child 0 is the last label in sorted order, Beta,
        // and child 1 is Alpha.
        assertTrue(list.isStackFromBottom());
        assertEquals("Beta", row(list, 0).labelView.getText().toString());
        assertEquals("Alpha", row(list, 1).labelView.getText().toString());
        // No left_handed value is stored yet, so the fragment's leftHanded, and with it selected,
        // is false.
        assertFalse(row(list, 0).selected);

        // Left-handed rebinds the rows once; the same value again does nothing.
        int[] changes = {0};
        // Counts the adapter's change notifications, so the test can tell whether a write caused a
        // rebind.
        f.resultAdapter.observers.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // The same true value is written twice, and the count must still be 1 after the second
        // pass, so a repeated equal value sends no change.
        for (int i = 0; i < 2; i++) {
            executors.AppExecutors.executor.execute(() -> PrefsRepository.instance.dao.setPreference(new BooleanValue("left_handed", true)));
            Wait.settle();
            assertEquals(1, changes[0]);
        }
        AppListItemBinding b = row(list, 0);
        assertTrue(b.selected);
        // Laid out without RTL support, start is left and end is right; no rule of before stays.
        int[] icon = ((RelativeLayout.LayoutParams) b.iconParent.getLayoutParams()).getRules();
        int[] label = ((RelativeLayout.LayoutParams) b.labelView.getLayoutParams()).getRules();
        // Expected: the icon is aligned to the parent's left and not its right, and the label sits
        // right of icon_parent and not left of it, which is the mirrored, left-handed arrangement.
        assertArrayEquals(new int[]{RelativeLayout.TRUE, 0, R.id.icon_parent, 0}, new int[]{icon[RelativeLayout.ALIGN_PARENT_LEFT],
                icon[RelativeLayout.ALIGN_PARENT_RIGHT], label[RelativeLayout.RIGHT_OF], label[RelativeLayout.LEFT_OF]});

        // The row menu uninstalls and customizes Beta.
        list.getChildAt(0).performClick();
        // Id 1 is uninstall in BoundLambda's menu; Robolectric records the started delete intent
        // instead of launching it.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        Intent sent = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, sent.getAction());
        // The data is a package URI naming the app of row 0, Beta.
        assertEquals("package:b.beta", sent.getDataString());
        // Id 0 is customize, after which settings_root must hold an AppCustomizationFragment for
        // Beta's component.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        Wait.settle();
        AppCustomizationFragment custom = (AppCustomizationFragment) fm.findFragmentById(R.id.settings_root);
        assertEquals(new ComponentName("b.beta", "b.beta.Main"), custom.componentName);
        // The pop must succeed and bring back the same AllAppsFragment instance, not a new one.
        assertTrue(fm.popBackStackImmediate());
        assertSame(f, fm.findFragmentById(R.id.settings_root));
    }
}
