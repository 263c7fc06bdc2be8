/*
 * Shared helpers and tests for the home screen. install() adds a launchable test app, write()
 * stores preferences off the main thread, and start() returns the HomeFragment of a set-up
 * MainActivity. The tests check that the description shows before gestures load, that swipe
 * preferences put apps into their slots, and that the gestures_opacity percentage sets icon and
 * badge alpha.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.LauncherActivityInfo;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.databinding.AppIconBinding;
import apps.AppEntry;
import com.mrmannwood.hexlauncher.MainActivity;
import com.mrmannwood.hexlauncher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings.IntValue;
import settings.PrefValue;
import settings.PrefsRepository;
import settings.StringValue;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    static final String PKG = "org.example.mail";

    public static LauncherActivityInfo install() {
        // The label is passed as null, so the tests read it back from AppEntry instead of assuming
        // a value.
        return testutil.Apps.install(PKG, null);
    }

    /** Preference writes must run off the main thread. */
    static void write(Runnable work) throws Exception {
        Wait.off(() -> {
            work.run();
            return null;
        });
        // Settling after each write lets tests assert the view state right after changing a
        // preference, as opacityFadesGestureImages does after removing one.
        Wait.settle();
    }

    static void write(PrefValue value) throws Exception {
        write(() -> PrefsRepository.instance.dao.setPreference(value));
    }

    static HomeFragment start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.settle();
        // R.id.home_root holds the HomeFragment once the activity is set up.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_root);
    }

    @Test
    public void descriptionShowsUntilGesturesLoad() {
        // This fragment is built with no hosting activity, unlike start(). The description is
        // expected visible here and gone on a started home screen.
        HomeFragment fresh = new HomeFragment();
        View root = fresh.y(LayoutInflater.from(RuntimeEnvironment.getApplication()), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(root, fresh.binder.e);
        assertEquals(View.VISIBLE, fresh.binder.descriptionContainer.getVisibility());
        // Slot 8's first child carries an AppIconBinding under the dataBinding tag, so the slots
        // are bound icon layouts.
        assertTrue(fresh.binder.appSlot8Container.getChildAt(0).getTag(R.id.dataBinding) instanceof AppIconBinding);

        assertEquals(View.GONE, start().binder.descriptionContainer.getVisibility());
    }

    @Test
    public void slotsShowTheirApps() throws Exception {
        install();
        // North-west feeds slot 1. North-east gets a package that is not installed, so slot 3's
        // icon stays INVISIBLE.
        write(new StringValue("gestures_swipe_north_west_package_name", PKG));
        write(new StringValue("gestures_swipe_north_east_package_name", "unwanted"));
        HomeFragment home = start();
        assertEquals(PKG + ".Main", ((AppEntry) home.binder.slot1App).componentName.getClassName());
        assertEquals(View.VISIBLE, home.binder.appSlot1.iconParent.getVisibility());
        assertEquals(((AppEntry) home.binder.slot1App).label, home.binder.appSlot1.hexBackground.getContentDescription());
        assertEquals(View.INVISIBLE, home.binder.appSlot3.iconParent.getVisibility());
    }

    @Test
    public void opacityFadesGestureImages() throws Exception {
        // 40 is read as a percentage: the icon and badge alpha become 0.4, while iconParent stays
        // at 1.
        write(new IntValue("gestures_opacity", 40));
        HomeFragment home = start();
        assertEquals(0.4f, home.binder.appSlot5.iconView.getAlpha(), 0.001f);
        assertEquals(0.4f, home.binder.appSlot2.hexBadge.getAlpha(), 0.001f);
        assertEquals(1f, home.binder.appSlot2.iconParent.getAlpha(), 0.001f);
        // Removing the preference restores full alpha, 1.
        write(() -> PrefsRepository.instance.dao.removePreference("gestures_opacity"));
        assertEquals(1f, home.binder.appSlot5.iconView.getAlpha(), 0.001f);
    }
}
