package apps;

import android.app.Application;
import android.content.pm.LauncherActivityInfo;

import androidx.emoji2.text.AppListManager;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.y_2;

import app.launcher.LauncherCallbackViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class AppRepositoryFactory {
    /**
     * A live List of AppEntry, one per launchable activity, sorted by label. No app is hidden yet,
     * so includeHidden changes nothing.
     */
    public static y_2 create(Application app, boolean includeHidden) {
        return m0_2.g(new LauncherCallbackViewModel(new AppListManager(app)), activities -> {
            ArrayList<AppEntry> apps = new ArrayList<>();
            for (Object a : (List) activities) apps.add(new AppEntry((LauncherActivityInfo) a));
            apps.sort(Comparator.comparing(e -> e.label, String.CASE_INSENSITIVE_ORDER));
            return apps;
        });
    }
}
