/*
 * Gathers the launchable activities of each user profile that UserManager reports, in that profile
 * order, into one list and hands it to the view model's i method. The Context comes from the view
 * model's AppListManager.
 */
package androidx.activity;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.UserHandle;
import android.os.UserManager;

import app.launcher.LauncherCallbackViewModel;

import java.util.ArrayList;

/** App code R8 merged here. Kind 11: loads the launchable activities of every profile and posts them. */
public final class AppListLoadTask implements Runnable {
    private final LauncherCallbackViewModel vm;

    public AppListLoadTask(int kind, Object payload) {
        vm = (LauncherCallbackViewModel) payload;
    }

    @Override
    public void run() {
        Context c = vm.getAppListManager().a;
        LauncherApps apps = c.getSystemService(LauncherApps.class);
        ArrayList<Object> list = new ArrayList<>();
        for (UserHandle user : c.getSystemService(UserManager.class).getUserProfiles()) {
            // A null package name asks LauncherApps for the activities of every package in that
            // profile.
            list.addAll(apps.getActivityList(null, user));
        }
        vm.i(list);
    }
}
