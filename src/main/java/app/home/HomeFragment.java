/*
 * Builds eight gesture slots from tables indexed by slot, in the order of the binding's appSlot1
 * to appSlot8 containers. Each slot gets a preference key from its direction, a DatabinderCallback
 * kind and a launcher kind. Seven launchers are registered at construction: six serve slot long
 * presses and kind 0 serves the background's image request. App-list and opacity updates go to
 * GestureCallback objects, while saveGestureApp and bindGestureEntry fill slots.
 */
package app.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.a_2;
import androidx.activity.result.c_2;

import app.ui.databinding.FragmentBinding;
import apps.AppEntry;
import apps.AppModel;
import apps.AppRepositoryFactory;
import common.FunctionListener;
import executors.AppExecutors;
import executors.CallbackTask;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;
import settings.ColorDefaults;
import settings.PrefsRepository;
import viewtree.ViewTreeVisitor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The home screen: slots NW, N, NE, W, E, SW, S, SE around the centre show the apps of their
 * swipes. A long press picks a slot's app, or, on the background, the wallpaper.
 */
public class HomeFragment extends BaseHomeFragment {
    /**
     * Index i of DIRECTIONS, SLOT_KINDS and PICK_KINDS describes one slot. For example, i = 2
     * gives the key gestures_swipe_north_east_package_name, DatabinderCallback kind 2 and
     * launchers[2].
     */
    private static final String[] DIRECTIONS = {"north_west", "north", "north_east", "left", "right", "south_west", "south", "south_east"};
    // Per slot: its DatabinderCallback kind and its ResultHandler kind (0: no pick).
    private static final int[] SLOT_KINDS = {4, 1, 2, 0, 6, 7, 5, 3};
    private static final int[] PICK_KINDS = {1, 0, 2, 3, 4, 5, 0, 6};

    public List<GestureEntry> gestures;
    public List loadedApps;
    /**
     * This is indexed by ResultHandler kind. PICK_KINDS values and the background's 0 select from
     * it, so it must have more entries than the largest kind, 6.
     */
    private final c_2[] launchers = new c_2[7];

    public HomeFragment() {
        for (int kind = 0; kind < 7; kind++) {
            launchers[kind] = registerForActivityResult(new ResultHandler(this, kind));
        }
    }

    @Override
    public Description createDescription(boolean show) {
        return new Description(show);
    }

    @Override
    public void bindViews(FragmentBinding binder) {
        super.bindViews(binder);
        binder.appModel = new AppModel();
        binder.invalidateAll();
        View[] slots = {binder.appSlot1Container, binder.appSlot2Container, binder.appSlot3Container, binder.appSlot4Container,
                binder.appSlot5Container, binder.appSlot6Container, binder.appSlot7Container, binder.appSlot8Container};
        // The list is rebuilt on each bindViews, so entries from an earlier view, and any
        // component assigned to them, are dropped.
        gestures = new ArrayList<>();
        for (int i = 0; i < slots.length; i++) {
            GestureEntry entry = new GestureEntry();
            entry.view = slots[i];
            entry.icon = new GestureIcon("gestures_swipe_" + DIRECTIONS[i] + "_package_name");
            entry.callback = new DatabinderCallback(binder, SLOT_KINDS[i]);
            gestures.add(entry);
            // North and south have pick kind 0, so they get no long-press listener. Kind 0 is left
            // for the background below.
            if (PICK_KINDS[i] > 0) {
                pickOnLongClick(slots[i], PICK_KINDS[i], new Intent(Intent.ACTION_PICK_ACTIVITY)
                        .putExtra(Intent.EXTRA_INTENT, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
            }
        }
        pickOnLongClick(binder.gestureContainer, 0, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        PrefsRepository.instance.observePreference("gestures_opacity", ColorDefaults.INT)
                .e(o(), new FunctionListener(new GestureCallback(this, 1), 2));
        AppRepositoryFactory.create(M().getApplication(), false).e(o(), new FunctionListener(new GestureCallback(this, 0), 2));
    }

    private void pickOnLongClick(View view, int kind, Intent intent) {
        // The same Intent object is reused for every press, and returning true consumes the long
        // press.
        view.setOnLongClickListener(v -> {
            launchers[kind].a(intent);
            return true;
        });
    }

    /** Shows the entry's app in its slot once the app list holds it. */
    public void bindGestureEntry(GestureEntry entry) {
        // Nothing is shown until the app list arrives. An entry whose component is still null
        // matches no app, because equals(null) is false.
        if (loadedApps == null) {
            return;
        }
        for (Object app : loadedApps) {
            if (((AppEntry) app).componentName.equals(entry.component)) {
                entry.callback.invoke(app);
            }
        }
    }

    /** Stores the picked app's package under prefKey and shows it; a failure to store shows a toast. */
    public void saveGestureApp(String prefKey, a_2 result) {
        ComponentName component = result.b == null ? null : result.b.getComponent();
        if (result.a != Activity.RESULT_OK || component == null) {
            return;
        }
        // O() is called here, on the calling thread, before the write moves to the executor.
        DeferredProvider toast = new DeferredProvider(0, O());
        // The write runs in the background while the matching slots below update at once, whether
        // or not the write later fails. Only a RuntimeException reaches the toast.
        AppExecutors.executor.execute(() -> {
            try {
                PrefsRepository.instance.dao.setString(prefKey, component.getPackageName());
            } catch (RuntimeException e) {
                new CallbackTask(error -> toast.invoke()).invoke(e);
            }
        });
        for (GestureEntry entry : gestures) {
            if (entry.icon.key.equals(prefKey)) {
                new GestureAssigner(entry, component, this).invoke();
            }
        }
    }

    /** Applies fn to root and its descendants, in ViewTreeVisitor's order. */
    public static void setViewAlpha(View root, Function1 fn) {
        // The sequence is lazy: visit advances only as far as each next() asks, so fn runs on one
        // view before the next is produced.
        Iterator<View> views = SequencesKt.iterator((scope, cont) -> new ViewTreeVisitor(root).visit((SequenceScope<View>) scope, cont));
        while (views.hasNext()) {
            fn.invoke(views.next());
        }
    }
}
