/*
 * Handles a click on an app's menu item, with action choosing one of two paths. Action 0 builds a
 * fragment transaction on the fragment's activity that places a new AppCustomizationFragment in
 * R.id.settings_root, with the app's component name in its argument bundle. Any other action
 * starts an ACTION_DELETE intent for the app's package, which asks the system to uninstall it.
 * Both paths return true.
 */
package app.applist;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.q0_2;
import androidx.fragment.app.y_2;

import apps.AppEntry;

import com.mrmannwood.hexlauncher.R;

import app.component.AppCustomizationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AppMenuItemListener implements MenuItem.OnMenuItemClickListener {
    // 0 opens the app's customization screen, any other value asks to uninstall the app
    public final int action;
    public final AllAppsFragment fragment;
    public final AppEntry appEntry;

    public AppMenuItemListener(AllAppsFragment fragment, AppEntry appEntry, int action) {
        this.action = action;
        this.fragment = fragment;
        this.appEntry = appEntry;
    }

    @Override
    public boolean onMenuItemClick(MenuItem it) {
        switch (action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The transaction is built from this fragment's activity, so the customization
                    // screen goes into the activity's container, not into this fragment.
                    q0_2 activity = fragment.l();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(activity);
                    ComponentName component = appEntry.componentName;
                    y_2 appFragment = new AppCustomizationFragment();
                    Bundle args = new Bundle();
                    // The component name is stored in the argument bundle under "component_name",
                    // so the new fragment gets it from its arguments.
                    args.putParcelable("component_name", component);
                    appFragment.R(args);
                    transaction.j(R.id.settings_root, appFragment);
                    transaction.c("AppCustomizationFragment");
                    transaction.e(false);
                    break;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Intent intent = new Intent(Intent.ACTION_DELETE);
                    // The "package:" scheme followed by the package name is the URI form
                    // ACTION_DELETE uses to identify which app to remove.
                    intent.setData(Uri.parse("package:" + appEntry.appInfo.packageName));
                    fragment.T(intent);
                    break;
                }
        }
        // Returning true reports the click as consumed, so no further menu handling runs.
        return true;
    }
}
