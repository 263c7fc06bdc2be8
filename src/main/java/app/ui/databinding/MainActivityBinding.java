/*
 * Binds the home screen: eight app slots, each an AppIconBinding, plus a description container
 * whose visibility follows a Description. executeBindings takes and clears dirtyFlags under the
 * lock. It then forwards each changed slot's AppInfo to that slot's binding and a changed AppModel
 * to all eight, so the children do the drawing work. hasPendingBindings and invalidateAll reach
 * through to every child, so pending work or a full rebind in any slot is seen from here.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.mrmannwood.hexlauncher.R;
import com.mrmannwood.hexlauncher.view.TouchInterceptingFrameLayout;

import apps.AppInfo;
import apps.AppModel;
import kotlin.jvm.internal.Intrinsics;
import app.home.Description;
import app.home.GestureDefaults;

public final class MainActivityBinding extends FragmentBinding {
    /**
     * Sized 19 so that indices 0 to 18 fit: the eight containers at indices 2 to 9 each hold one
     * list_app_item include, recorded at indices 10 to 17.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDE_LAYOUTS = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray VIEWS_BY_ID;
    // Bit 0x80000 marks a full rebind, the lower bits mark single changed variables.
    public long dirtyFlags;

    static {
        INCLUDE_LAYOUTS.setIncludes(2, new String[]{"list_app_item"}, new int[]{10},
                new int[]{R.layout.list_app_item});
        INCLUDE_LAYOUTS.setIncludes(3, new String[]{"list_app_item"}, new int[]{11},
                new int[]{R.layout.list_app_item});
        INCLUDE_LAYOUTS.setIncludes(4, new String[]{"list_app_item"}, new int[]{12},
                new int[]{R.layout.list_app_item});
        INCLUDE_LAYOUTS.setIncludes(5, new String[]{"list_app_item"}, new int[]{13},
                new int[]{R.layout.list_app_item});
        INCLUDE_LAYOUTS.setIncludes(6, new String[]{"list_app_item"}, new int[]{14},
                new int[]{R.layout.list_app_item});
        INCLUDE_LAYOUTS.setIncludes(7, new String[]{"list_app_item"}, new int[]{15},
                new int[]{R.layout.list_app_item});
        INCLUDE_LAYOUTS.setIncludes(8, new String[]{"list_app_item"}, new int[]{16},
                new int[]{R.layout.list_app_item});
        INCLUDE_LAYOUTS.setIncludes(9, new String[]{"list_app_item"}, new int[]{17},
                new int[]{R.layout.list_app_item});
        VIEWS_BY_ID = new SparseIntArray();
        // The gesture container is found by its id and placed at index 18.
        VIEWS_BY_ID.put(R.id.gesture_container, 18);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppInfo slot8App = this.slot8App;
        AppModel appModel = this.appModel;
        AppInfo slot2App = this.slot2App;
        AppInfo slot5App = this.slot5App;
        Description description = this.description;
        AppInfo slot3App = this.slot3App;
        AppInfo slot1App = this.slot1App;
        AppInfo slot7App = this.slot7App;
        AppInfo slot4App = this.slot4App;
        GestureDefaults gestureDefaults = this.gestureDefaults;
        AppInfo slot6App = this.slot6App;
        // Each mask pairs one variable's bit with the full-rebind bit: slot8 0x100, model 0x200,
        // slot2 0x400, slot5 0x800, slot3 0x2000, slot1 0x4000, slot7 0x8000, slot4 0x10000, slot6
        // 0x40000.
        long slot8Flags = dirtyFlags & 0x80100L;
        long modelFlags = dirtyFlags & 0x80200L;
        long slot2Flags = dirtyFlags & 0x80400L;
        long slot5Flags = dirtyFlags & 0x80800L;
        // 0xa1000 combines the description bit 0x1000 set by setDescription, bit 0x20000 and the
        // full-rebind bit 0x80000.
        long descriptionFlags = dirtyFlags & 0xa1000L;
        int descriptionVisibility = 0;
        // Visibility stays 0 (VISIBLE) unless gestureDefaults is set and the description reports
        // it is disabled, which gives 8 (GONE); a null description throws here before isEnabled is
        // called.
        if (descriptionFlags != 0L && gestureDefaults != null) {
            Intrinsics.checkNotNullParameter(description, "description");
            if (!description.isEnabled()) {
                descriptionVisibility = 8;
            }
        }
        long slot3Flags = dirtyFlags & 0x82000L;
        long slot7Flags = dirtyFlags & 0x88000L;
        long slot4Flags = dirtyFlags & 0x90000L;
        long slot6Flags = dirtyFlags & 0xc0000L;
        if ((dirtyFlags & 0x84000L) != 0L) {
            // Only children whose inputs changed get a setter call, and that call marks the
            // child's own bit and requests its rebind.
            appSlot1.setItem(slot1App);
        }
        if (modelFlags != 0L) {
            // The model is shared, so a model change reaches every slot in the same pass.
            appSlot1.setModel(appModel);
            appSlot2.setModel(appModel);
            appSlot3.setModel(appModel);
            appSlot4.setModel(appModel);
            appSlot5.setModel(appModel);
            appSlot6.setModel(appModel);
            appSlot7.setModel(appModel);
            appSlot8.setModel(appModel);
        }
        if (slot2Flags != 0L) {
            appSlot2.setItem(slot2App);
        }
        if (slot3Flags != 0L) {
            appSlot3.setItem(slot3App);
        }
        if (slot4Flags != 0L) {
            appSlot4.setItem(slot4App);
        }
        if (descriptionFlags != 0L) {
            descriptionContainer.setVisibility(descriptionVisibility);
        }
        if (slot5Flags != 0L) {
            appSlot5.setItem(slot5App);
        }
        if (slot6Flags != 0L) {
            appSlot6.setItem(slot6App);
        }
        if (slot7Flags != 0L) {
            appSlot7.setItem(slot7App);
        }
        if (slot8Flags != 0L) {
            appSlot8.setItem(slot8App);
        }
        appSlot4.p0();
        appSlot2.p0();
        appSlot3.p0();
        appSlot8.p0();
        appSlot1.p0();
        appSlot7.p0();
        appSlot5.p0();
        appSlot6.p0();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under this object's lock; the child checks follow outside it,
            // each taking that child's own lock.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (appSlot4.hasPendingBindings()) {
            return true;
        }
        if (appSlot2.hasPendingBindings()) {
            return true;
        }
        if (appSlot3.hasPendingBindings()) {
            return true;
        }
        if (appSlot8.hasPendingBindings()) {
            return true;
        }
        if (appSlot1.hasPendingBindings()) {
            return true;
        }
        if (appSlot7.hasPendingBindings()) {
            return true;
        }
        if (appSlot5.hasPendingBindings()) {
            return true;
        }
        if (appSlot6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 524288 is 0x80000, which every mask in executeBindings contains, so the next pass
            // pushes every variable to its child.
            this.dirtyFlags = 524288L;
        }
        // Each child is also reset to its own full-rebind state.
        appSlot4.invalidateAll();
        appSlot2.invalidateAll();
        appSlot3.invalidateAll();
        appSlot8.invalidateAll();
        appSlot1.invalidateAll();
        appSlot7.invalidateAll();
        appSlot5.invalidateAll();
        appSlot6.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setDescription(Description description) {
        // The field is stored before its bit is set, so the pass that sees bit 0x1000 reads this
        // description; the slot setters below follow the same order with bits 0x400 and 0x800.
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        S();
        requestRebind();
    }

    @Override
    public final void setSlot2App(AppInfo appInfo) {
        this.slot2App = appInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        S();
        requestRebind();
    }

    @Override
    public final void setSlot5App(AppInfo appInfo) {
        this.slot5App = appInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        S();
        requestRebind();
    }

    public MainActivityBinding(View view, TouchInterceptingFrameLayout gestureContainer, AppIconBinding appSlot1,
            FrameLayout appSlot1Container, RelativeLayout relativeLayout, AppIconBinding appSlot2,
            FrameLayout appSlot2Container, AppIconBinding appSlot3, FrameLayout appSlot3Container,
            AppIconBinding appSlot4, FrameLayout appSlot4Container, FrameLayout descriptionContainer,
            AppIconBinding appSlot5, FrameLayout appSlot5Container, AppIconBinding appSlot6,
            FrameLayout appSlot6Container, AppIconBinding appSlot7, FrameLayout appSlot7Container,
            AppIconBinding appSlot8, FrameLayout appSlot8Container) {
        // Hands the root, the gesture container, the relative layout, the description container
        // and each slot's binding and frame to FragmentBinding.
        super(view, gestureContainer, appSlot1, appSlot1Container, relativeLayout, appSlot2, appSlot2Container,
                appSlot3, appSlot3Container, appSlot4, appSlot4Container, descriptionContainer, appSlot5,
                appSlot5Container, appSlot6, appSlot6Container, appSlot7, appSlot7Container, appSlot8,
                appSlot8Container);
    }
}
