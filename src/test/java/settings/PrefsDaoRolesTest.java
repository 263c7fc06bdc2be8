/*
 * Exercises several unrelated roles of PrefsDao, each chosen by the constructor that builds it,
 * along with a fragment manager and a ViewPager2, under Robolectric so framework views and the
 * main looper are real. Every test builds its own objects and checks only observable results.
 * replace hands a fragment to the manager and then drains the main looper, so the checks after it
 * see whatever that step posted. metadataIndex assembles a FlatBuffers emoji metadata list by
 * hand, so the emoji role can be fed exact codepoint sequences.
 */
package settings;

import static android.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.*;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import androidx.collection.SimpleArrayMap;
import androidx.emoji2.text.u_2;
import androidx.fragment.app.*;
import androidx.viewpager2.widget.ViewPager2;

import com.google.flatbuffers.FlatBufferBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PrefsDaoRolesTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    static void replace(q0_2 fm, int id, y_2 f) {
        new a_2(fm).j(id, f).e(false);
        // Idling the main looper runs whatever the previous line posted to the main thread;
        // without it the lookups that follow could still see the old fragments.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fragmentStore() {
        q0_2 fm = new q0_2(null, null);
        y_2 first = new y_2(), child = new y_2(), second = new y_2();
        first.A = true;
        replace(fm, 1, first);
        // child goes in through the manager reached from first.t, yet the check below finds it
        // from the outer manager's findFragmentByWho, so nested fragments are visible from the
        // top.
        replace(first.t, 2, child);
        assertSame(first, fm.c.findActiveFragment(first.e));
        assertSame(child, fm.c.findFragmentByWho(child.e));
        // Adding a fragment that is already active is refused with IllegalStateException rather
        // than being added twice.
        assertThrows(IllegalStateException.class, () -> fm.c.addFragment(first));
        // Replacing into container 1 again leaves second as the only added fragment and removes
        // first from the active lookup.
        replace(fm, 1, second);
        assertNull(fm.c.findActiveFragment(first.e));
        assertEquals(List.of(second), fm.c.getAddedFragments());
        // The active list keeps null entries, so any code iterating it has to skip them.
        assertTrue(fm.c.getActiveFragments().containsAll(Arrays.asList(null, second)));
        // Exactly one active fragment state remains once first and its child have left.
        assertEquals(1, fm.c.getActiveFragmentStates().size());
    }

    @Test
    public void topologicalSortAndTransitionMaps() {
        // With 7, store is a SimpleArrayMap from a node to the list of nodes it depends on.
        PrefsDao graph = new PrefsDao(7);
        SimpleArrayMap deps = (SimpleArrayMap) graph.store;
        deps.put("a", new ArrayList<>(List.of("b", "c")));
        deps.put("b", new ArrayList<>(List.of("c")));
        ArrayList sorted = new ArrayList();
        // topologicalVisit goes depth first and appends a node after its dependencies: a visits b,
        // b visits c, c is appended, then b; back in a, c is already visited and is skipped, then
        // a is appended, giving c, b, a.
        graph.topologicalVisit("a", sorted, new HashSet());
        assertEquals(List.of("c", "b", "a"), sorted);
        // The edge c to a closes the cycle a, b, c, which topologicalVisit reports by throwing a
        // RuntimeException instead of recursing forever.
        deps.put("c", new ArrayList<>(List.of("a")));
        assertThrows(RuntimeException.class, () -> graph.topologicalVisit("a", new ArrayList(), new HashSet()));
        // With 5 the same class instead holds a SimpleArrayMap in items and a LongSparseArray in
        // cache.
        PrefsDao maps = new PrefsDao(5);
        assertTrue(maps.items instanceof SimpleArrayMap && maps.cache instanceof androidx.collection.LongSparseArray);
    }

    /**
     * A do-nothing mode that exists only to be wrapped; the test compares wrapper identity, never
     * behaviour.
     */
    static class Mode extends actionmode.ActionMode {
        public void setTitle(CharSequence t) {} public void setTitle(int t) {}
        public void setSubtitle(CharSequence t) {} public void setSubtitle(int t) {}
        public void setCustomView(View v) {} public void invalidate() {} public void finish() {}
        public Menu getMenu() { return null; } public CharSequence getTitle() { return null; }
        public CharSequence getSubtitle() { return null; } public View getCustomView() { return null; }
        public MenuInflater getMenuInflater() { return null; }
    }

    @Test
    public void actionModeWrappers() {
        List<Object> seen = new ArrayList<>();
        // In this role PrefsDao wraps a framework ActionMode.Callback; the callback records the
        // mode and menu it receives, so seen fills up with mode, menu pairs.
        PrefsDao callback = new PrefsDao(ctx, new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) { return seen.addAll(List.of(m, menu)); }
            public boolean onPrepareActionMode(ActionMode m, Menu menu) { return false; }
            public boolean onActionItemClicked(ActionMode m, MenuItem item) { return false; }
            public void onDestroyActionMode(ActionMode m) {}
        });
        Mode mode = new Mode(), other = new Mode();
        Menu menu = new menus.MenuBuilder(ctx);
        callback.dispatchCreateActionMode(mode, menu);
        // The second dispatch with the same mode must hand the callback the same
        // ActionModeWrapper, so wrappers are reused per mode, while other gets a fresh one.
        callback.dispatchCreateActionMode(mode, menu);
        callback.dispatchCreateActionMode(other, menu);
        assertSame(mode, ((actionmode.ActionModeWrapper) seen.get(0)).actionMode);
        assertSame(seen.get(0), seen.get(2));
        assertNotSame(seen.get(0), seen.get(4));
        // The callback sees one menu object on all three calls, even the one made with a different
        // mode.
        assertSame(seen.get(1), seen.get(3));
        assertSame(seen.get(1), seen.get(5));
    }

    // Entries are {id, codepoints...}.
    static PrefsDao metadataIndex(int[]... entries) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int[] items = new int[entries.length];
        for (int i = 0; i < entries.length; i++) {
            int[] entry = entries[i];
            // The length is entry.length - 1 because entry[0] is the id, and the codepoints are
            // added last to first because FlatBuffers builds a vector back to front.
            builder.startVector(4, entry.length - 1, 4);
            for (int j = entry.length - 1; j > 0; j--) builder.addInt(entry[j]);
            int codepoints = builder.endVector();
            // The id goes in field 0 and the codepoint vector in field 6 of a seven-field table;
            // these field numbers must match how emojimeta.MetadataList reads its items.
            builder.startTable(7);
            builder.addInt(0, entry[0], 0);
            builder.addOffset(6, codepoints, 0);
            items[i] = builder.endTable();
        }
        int list = builder.createVectorOfTables(items);
        // The root table puts the list of item tables in field 1.
        builder.startTable(3);
        builder.addOffset(1, list, 0);
        builder.finish(builder.endTable());
        return new PrefsDao(Typeface.DEFAULT, emojimeta.MetadataList.getRootAsMetadataList(builder.dataBuffer()));
    }

    @Test
    public void emojiMetadataIndex() {
        PrefsDao repo = metadataIndex(new int[]{0x1F600, 0x1F600}, new int[]{0x2764, 0x2764, 0xFE0F});
        // store is one char[] holding each id as UTF-16: 0x1F600 takes a surrogate pair and 0x2764
        // a single char followed by a zero char, so the array has four chars for two entries.
        assertEquals(new String(Character.toChars(0x1F600)) + "\u2764\0", new String((char[]) repo.store));
        u_2 root = (u_2) repo.cache;
        // The node reached by 0x2764 alone carries no data because the heart entry is two
        // codepoints long; its data sits one level down, under 0xFE0F.
        assertNull(root.children.get(0x2764).data);
        assertEquals(0xFE0F, root.children.get(0x2764).children.get(0xFE0F).data.getCodepointAt(1));
        // An entry with an id but no codepoints is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> metadataIndex(new int[]{0x1F600}));
    }

    @Test
    public void animationCancel() {
        FrameLayout container = new FrameLayout(ctx);
        View view = new View(ctx);
        container.addView(view);
        view.startAnimation(new AlphaAnimation(0, 1));
        // startViewTransition keeps the removed view attached to the container while its animation
        // runs, so removeView alone does not detach it.
        container.startViewTransition(view);
        container.removeView(view);
        g_2 info = new g_2();
        // onCancel in this role must clear the view's animation, end the held transition so the
        // view finally loses its parent, and set info.done.
        new PrefsDao(view, container, info, new c1_2()).onCancel();
        assertNull(view.getAnimation());
        assertNull(view.getParent());
        assertTrue(info.done);
    }

    static String pages(View pager) {
        int[] ids = {accessibilityActionPageLeft, accessibilityActionPageRight, accessibilityActionPageUp, accessibilityActionPageDown};
        String s = "";
        // Each action found adds its letter, checked in the fixed order L, R, U, D, so the result
        // lists which page-scroll actions the pager offers right now.
        for (int i = 0; i < 4; i++)
            for (AccessibilityNodeInfo.AccessibilityAction a : pager.createAccessibilityNodeInfo().getActionList())
                if (a.getId() == ids[i]) s += "LRUD".charAt(i);
        return s;
    }

    /**
     * Builds a pager in the given layout direction over a three-page adapter; the checks depend
     * only on that count of three.
     */
    static ViewPager2 pager(Context ctx, int direction) {
        ViewPager2 pager = new ViewPager2(ctx);
        pager.setLayoutDirection(direction);
        pager.setAdapter(new adapters.AdapterBase() {
            public int a() { return 3; }
            public long getItemId(int p) { return p; }
            public int getItemViewType(int p) { return 0; }
            public Object createRow(ViewGroup parent, int type) { return null; }
            public void bindRow(Object row, int p) {}
        });
        return pager;
    }

    @Test
    public void viewPagerPageActions() {
        // RTL support has to be on in the application flags, or the RTL pager built at the end
        // would lay out as LTR.
        ctx.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        ViewPager2 pager = pager(ctx, View.LAYOUT_DIRECTION_LTR);
        // On page 0 of three in LTR, only paging right is offered.
        assertEquals("R", pages(pager));
        // Paging right moves from 0 to 1, where both directions are offered.
        assertTrue(pager.performAccessibilityAction(accessibilityActionPageRight, null));
        assertEquals(1, pager.d);
        assertEquals("LR", pages(pager));
        // On the last page, 2, only left remains.
        pager.setCurrentItem(2);
        assertEquals("L", pages(pager));
        // Orientation 1 is vertical, so the actions become up and down; on page 2 only up applies.
        pager.setOrientation(1);
        assertEquals("U", pages(pager));
        // With r cleared, page up still returns true but the page stays at 2, and no page actions
        // are offered afterwards, even from the middle page.
        pager.r = false;
        assertTrue(pager.performAccessibilityAction(accessibilityActionPageUp, null));
        assertEquals(2, pager.d);
        pager.setCurrentItem(1);
        assertEquals("", pages(pager));
        // In RTL a fresh pager on page 0 offers left instead of right, because the next page lies
        // to the left.
        assertEquals("L", pages(pager(ctx, View.LAYOUT_DIRECTION_RTL)));
    }
}
