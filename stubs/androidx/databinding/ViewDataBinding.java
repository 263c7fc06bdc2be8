// Stand-in for androidx.databinding ViewDataBinding (androidx.databinding.f in the first commit).
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.mrmannwood.hexlauncher.R;

import java.util.Arrays;

public abstract class ViewDataBinding {
    public static final int k = Build.VERSION.SDK_INT;
    public final View e;
    private boolean pending, executing;

    /**
     * localFieldCount is ignored here, while the androidx constructor uses it to size its array of
     * local field observers.
     */
    protected ViewDataBinding(View root, int localFieldCount) {
        e = root;
    }

    /** mapBindings: fills the empty cells of bindings from the tags, ids and includes under view. */
    public static void t0(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (isRoot && tag.startsWith("layout/")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring(8));
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] layouts = index >= 0 && includes != null ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            String childTag = child.getTag() instanceof String ? (String) child.getTag() : "";
            int j = layouts == null || !childTag.startsWith("layout/") ? -1
                    : Arrays.asList(layouts).indexOf(childTag.substring(7, childTag.lastIndexOf('_')));
            if (j >= 0) {
                bindings[includes.indexes[index][j]] = b_2.a.b(child, includes.layoutIds[index][j]);
            } else {
                t0(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** notifyPropertyChanged: the app registers no property callbacks. */
    public final void S() {
    }

    /** Posts one p0() to the main looper unless one is pending. */
    public void requestRebind() {
        synchronized (this) {
            if (pending) {
                return;
            }
            pending = true;
        }
        // Unlike androidx, which schedules the rebind on the Choreographer's next frame from API
        // 16 and holds it while its lifecycle owner is not started, this stub always posts to a
        // main-looper Handler.
        new Handler(Looper.getMainLooper()).post(this::p0);
    }

    /** executePendingBindings. */
    public final void p0() {
        synchronized (this) {
            pending = false;
        }
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        executeBindings();
        executing = false;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
