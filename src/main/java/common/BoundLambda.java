/*
 * Binds one all-apps row from an AppEntry. It stores the entry, copies the fragment's leftHanded
 * into selected, attaches a fresh AppModel, and then calls invalidateAll and p0. A click on
 * binding.e builds a popup whose item ids, 0 for customize and 1 for uninstall, match the action
 * number given to each AppMenuItemListener; AllAppsTest picks menu items by these same ids.
 */
package common;

import android.view.Menu;
import android.widget.PopupMenu;

import app.applist.AllAppsFragment;
import app.applist.AppMenuItemListener;
import app.ui.databinding.AppListItemBinding;

import apps.AppEntry;
import apps.AppModel;

import com.mrmannwood.hexlauncher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 4: binds an all-apps row; a click opens its menu (item id = AppMenuItemListener action). */
public final class BoundLambda implements Function2 {
    private final AllAppsFragment fragment;

    public BoundLambda(int kind, Object captured) {
        fragment = (AllAppsFragment) captured;
    }

    @Override
    public Object invoke(Object row, Object item) {
        AppListItemBinding binding = (AppListItemBinding) row;
        AppEntry entry = (AppEntry) item;
        binding.item = entry;
        binding.selected = fragment.leftHanded;
        binding.model = new AppModel();
        binding.invalidateAll();
        binding.p0();
        // The menu is built anew on each click and captures this binding's entry.
        binding.e.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(v.getContext(), v);
            menu.getMenu().add(Menu.NONE, 0, Menu.NONE, R.string.app_menu_customize).setOnMenuItemClickListener(new AppMenuItemListener(fragment, entry, 0));
            menu.getMenu().add(Menu.NONE, 1, Menu.NONE, R.string.app_menu_uninstall).setOnMenuItemClickListener(new AppMenuItemListener(fragment, entry, 1));
            menu.show();
        });
        return Unit.INSTANCE;
    }
}
