// Stand-in for ViewPager2's accessibility page command: kind 0 next page, kind 1 previous.
package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class PageAction {
    final settings.PrefsDao owner;
    final int kind;

    public PageAction(settings.PrefsDao owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public boolean perform(View v) {
        ViewPager2 pager = (ViewPager2) owner.extra;
        if (pager.r) {
            pager.setCurrentItem(kind == 0 ? pager.d + 1 : pager.d - 1);
        }
        return true;
    }
}
