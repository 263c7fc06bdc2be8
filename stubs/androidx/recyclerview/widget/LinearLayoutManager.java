// Stand-in for androidx LinearLayoutManager (vertical).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    /** reverseLayout: item 0 at the bottom. */
    public boolean t;
    RecyclerView view;

    public LinearLayoutManager(Context context) {
    }

    /** assertNotInLayoutOrScroll. */
    public void c(String message) {
    }

    /** requestLayout of the attached RecyclerView. */
    public void o0() {
        if (view != null) {
            view.apply();
        }
    }

    /** getLayoutDirection of the attached RecyclerView (1 = RTL), 0 when detached. */
    public int C() {
        return view == null ? 0 : view.getLayoutDirection();
    }
}
