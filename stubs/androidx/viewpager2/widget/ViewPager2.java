// Stand-in for androidx ViewPager2: page state and its accessibility page actions only.
package androidx.viewpager2.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AdapterBase;

public class ViewPager2 extends ViewGroup {
    public boolean r = true;
    public int d;
    public LinearLayoutManager g;
    final settings.PrefsDao pageActions = new settings.PrefsDao(this);
    AdapterBase adapter;
    int orientation;

    public ViewPager2(Context context) {
        super(context);
        g = new LinearLayoutManager(context);
        // The manager's layout direction (g.C()) is that of this inner list, which inherits ours.
        RecyclerView list = new RecyclerView(context, null);
        list.setLayoutManager(g);
        addView(list);
    }

    public AdapterBase getAdapter() {
        return adapter;
    }

    public void setAdapter(AdapterBase adapter) {
        this.adapter = adapter;
        pageActions.updatePageActions();
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        pageActions.updatePageActions();
    }

    /**
     * ViewPager2 ignores this without an adapter or pages and clamps the item to 0..itemCount-1;
     * this stub stores it unchecked and fires no page callbacks.
     */
    public void setCurrentItem(int item) {
        d = item;
        pageActions.updatePageActions();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
