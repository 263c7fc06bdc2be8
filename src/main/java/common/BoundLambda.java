package common;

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
        AppListItemBinding b = (AppListItemBinding) row;
        AppEntry e = (AppEntry) item;
        b.item = e;
        b.selected = fragment.leftHanded;
        b.model = new AppModel();
        b.invalidateAll();
        b.p0();
        b.e.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(v.getContext(), v);
            menu.getMenu().add(0, 0, 0, R.string.app_menu_customize).setOnMenuItemClickListener(new AppMenuItemListener(fragment, e, 0));
            menu.getMenu().add(0, 1, 0, R.string.app_menu_uninstall).setOnMenuItemClickListener(new AppMenuItemListener(fragment, e, 1));
            menu.show();
        });
        return Unit.INSTANCE;
    }
}
