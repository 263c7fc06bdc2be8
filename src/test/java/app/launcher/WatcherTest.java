/*
 * Checks that a view model over the launcher app list loads when first observed. It reloads after
 * a LauncherApps package-added callback and after a managed-profile-added broadcast, and drops
 * both listeners once its only observer is gone. Each delivery is recorded in seen, so the counts
 * trace the reloads. The first list has one app, the second has two after b.beta is installed, the
 * broadcast brings a third delivery, and nothing more arrives after removal.
 */
package app.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.LauncherApps;

import androidx.emoji2.text.AppListManager;
import androidx.lifecycle.c0_2;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.Apps;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class WatcherTest {
    @Test
    public void loadsAndReloadsOnlyWhileObserved() {
        Application app = RuntimeEnvironment.getApplication();
        Apps.install("a.alpha", "Alpha");
        // Only a.alpha is installed at this point, so the first delivered list has size 1.
        LauncherCallbackViewModel vm = new LauncherCallbackViewModel(new AppListManager(app));
        List<List> seen = new ArrayList<>();
        c0_2 obs = v -> seen.add((List) v);
        vm.observeForever(obs);
        Wait.settle();
        assertEquals(1, seen.get(0).size());
        Apps.install("b.beta", "Beta");
        shadowOf(app.getSystemService(LauncherApps.class)).notifyPackageAdded("b.beta");
        Wait.settle();
        assertEquals(2, seen.get(1).size());
        app.sendBroadcast(new Intent(Intent.ACTION_MANAGED_PROFILE_ADDED));
        Wait.settle();
        // The broadcast adds a third delivery rather than changing the app count.
        assertEquals(3, seen.size());

        vm.j(obs);
        // With no observer left, both the LauncherApps callback and the broadcast receiver are
        // null.
        assertNull(vm.getCallback());
        assertNull(vm.getReceiver());
        vm.h();
        shadowOf(app.getSystemService(LauncherApps.class)).notifyPackageAdded("b.beta");
        app.sendBroadcast(new Intent(Intent.ACTION_MANAGED_PROFILE_ADDED));
        Wait.settle();
        // Neither event reaches seen any more, so it stays at three deliveries.
        assertEquals(3, seen.size());
    }
}
