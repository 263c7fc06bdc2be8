/*
 * Drives the settings screen through SettingsActivity under Robolectric, clicking rows by position
 * and checking the intents started and the preferences stored. start builds and resumes the
 * activity, then calls Wait.settle so the fragment's background work and main-thread posts finish
 * before any row is read. Rows are the children of the first child of the fragment's root view, so
 * the tests depend on their order: apps, web, two gesture rows, default home, rate. pref reads a
 * stored value through the repository on the disk executor.
 */
package settings;

import static org.junit.Assert.*;
import static testutil.Wait.off;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.Preference;

import com.mrmannwood.hexlauncher.MainActivity;
import com.mrmannwood.hexlauncher.R;
import com.mrmannwood.hexlauncher.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    SettingsActivity act;

    SettingsFragment start() {
        act = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Wait.settle();
        return (SettingsFragment) act.getSupportFragmentManager().findFragmentById(R.id.settings_root);
    }

    TextView row(SettingsFragment f, int i) {
        return (TextView) ((ViewGroup) ((ViewGroup) f.getView()).getChildAt(0)).getChildAt(i);
    }

    void click(SettingsFragment f, int i) {
        row(f, i).performClick();
        Wait.settle();
    }

    static Object pref(String key) throws Exception {
        PrefValue v = off(() -> PrefsRepository.instance.dao.getPreference(key));
        // A missing key gives null rather than a PrefValue, so callers can compare the result
        // directly.
        return v == null ? null : v.value;
    }

    @Test
    public void appsRowOpensAllAppsAndBackReturns() {
        SettingsFragment f = start();
        click(f, 0);
        assertTrue(act.getSupportFragmentManager().findFragmentById(R.id.settings_root) instanceof app.applist.AllAppsFragment);
        // Back pops the apps fragment, and the original settings fragment instance returns with
        // its row text intact.
        act.onBackPressed();
        Wait.settle();
        assertSame(f, act.getSupportFragmentManager().findFragmentById(R.id.settings_root));
        assertEquals("Apps", row(f, 0).getText().toString());
    }

    @Test
    public void webRowSendsViewIntent() {
        click(start(), 1);
        Intent i = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://developer.example/launcher/", i.getDataString());
    }

    @Test
    public void hideAndRestoreGestures() throws Exception {
        SettingsFragment f = start();
        String[] dirs = {"north_west", "north", "north_east", "left", "right", "south_west", "south", "south_east"};
        off(() -> {
            // North already holds "unwanted" and south holds a real package, so the clicks below
            // are checked against both kinds of slot.
            PrefsRepository.instance.dao.setString("gestures_swipe_north_package_name", "unwanted");
            PrefsRepository.instance.dao.setString("gestures_swipe_south_package_name", "a.b");
            return null;
        });
        // Row 2 leaves south's a.b in place, puts "unwanted" in every other direction, and stores
        // 0 for gestures_opacity.
        click(f, 2);
        for (String d : dirs) {
            Object v = pref("gestures_swipe_" + d + "_package_name");
            assertEquals(d, d.equals("south") ? "a.b" : "unwanted", v);
        }
        assertEquals(0, pref("gestures_opacity"));
        // Row 3 removes every "unwanted" entry and the opacity, leaving only south's package.
        click(f, 3);
        for (String d : dirs) {
            assertEquals(d, d.equals("south") ? "a.b" : null, pref("gestures_swipe_" + d + "_package_name"));
        }
        assertNull(pref("gestures_opacity"));

        // Setting the lateinit prefsRepo to null from Java makes it uninitialized, so both
        // listener kinds, 0 and 1, fail with Kotlin's exception naming the property.
        f.prefsRepo = null;
        for (int kind = 0; kind < 2; kind++) {
            try {
                new GesturePreferenceListener(new Preference(act), f, kind).onPreferenceClick(null);
                fail();
            } catch (kotlin.UninitializedPropertyAccessException e) {
                assertTrue(e.getMessage().contains("prefsRepo"));
            }
        }
    }

    @Test
    public void defaultHomeRequestRefreshesOnResult() {
        PackageManager pm = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName home = new ComponentName("com.mrmannwood.hexlauncher", MainActivity.class.getName());
        // With the launcher component disabled, row 4 offers to become the default home;
        // re-enabling it below changes the label only once the result arrives.
        pm.setComponentEnabledSetting(home, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        SettingsFragment f = start();
        assertEquals("Set as default home", row(f, 4).getText().toString());
        click(f, 4);
        // The row asks for the home role with a RoleManager request started for a result.
        Intent req = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, req.getAction());
        assertEquals("android.app.role.HOME", req.getStringExtra(Intent.EXTRA_ROLE_NAME));
        pm.setComponentEnabledSetting(home, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
        // Delivering RESULT_OK makes the fragment refresh the row label from the re-enabled
        // component.
        shadowOf(act).receiveResult(req, Activity.RESULT_OK, null);
        Wait.settle();
        assertEquals("Default home: this app", row(f, 4).getText().toString());
        // Without a host the result is dropped.
        new PreferenceClickHandler(new SettingsFragment(), 0).a(new androidx.activity.result.a_2(Activity.RESULT_OK, null));
    }

    @Test
    public void rateStartsStorePageAndMarksRated() throws Exception {
        PrefsRepository.instance = null; // the fragment loads the repository itself
        SettingsFragment f = start();
        off(() -> {
            // Calling the listener directly starts an activity but leaves rated unset; only the
            // click on row 5 below stores rated as true.
            new RateAppListener(f, act, new Preference(act)).onPreferenceClick(null);
            return null;
        });
        Wait.settle();
        assertNotNull(shadowOf(act).getNextStartedActivity());
        assertNull(pref("rated"));
        click(f, 5);
        Intent i = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.mrmannwood.hexlauncher", i.getDataString());
        assertEquals(true, pref("rated"));
    }
}
