/*
 * Tests StartupTask with its int argument of 1 and of 0. With 1 and a PrefsRepository, it copies
 * the legacy default SharedPreferences into the preferences database and logs any value type it
 * cannot store. It also counts down the app's initLatch and empties the legacy file. It copies
 * only while no previous_version_name is recorded. With 0 and an app list, the list is walked on
 * the thread named disk.
 */
package app.startup;

import static org.junit.Assert.*;
import static testutil.Wait.off;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.mrmannwood.hexlauncher.LauncherApplication;
import com.mrmannwood.hexlauncher.PrefsDatabase_Impl;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import settings.PrefsDao;
import settings.PrefsRepository;

@RunWith(RobolectricTestRunner.class)
public class StartupTaskTest {
    @Test
    public void legacyPreferencesAreCopiedOnceThenCleared() throws Exception {
        testutil.Wait.settle();
        // An app whose start has not run yet.
        LauncherApplication app = new LauncherApplication();
        // attach is a hidden Application method, so it is called by reflection to give the new app
        // a base context without running its start.
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        // packageName + "_preferences" is the file name Android uses for an app's default
        // SharedPreferences.
        SharedPreferences legacy = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        legacy.edit().putString("s", "v").putInt("i", 1).putLong("l", 2L).putFloat("f", 3f).putBoolean("b", true)
                .putStringSet("set", Set.of("x")).commit();
        Map<String, ?> old = legacy.getAll();
        PrefsDao dao = new PrefsDatabase_Impl(app, null).prefsDao();

        off(() -> new StartupTask(app, 1).invoke(new PrefsRepository(dao)));

        // String, int, long, float and boolean values come back unchanged from the database.
        for (String key : new String[]{"s", "i", "l", "f", "b"}) {
            assertEquals(old.get(key), off(() -> dao.getPreference(key).value));
        }
        assertNull(off(() -> dao.getPreference("set")));
        // The string set has no matching stored type: nothing is saved for it, and ErrorLog names
        // its runtime class.
        assertTrue(ShadowLog.getLogsForTag("ErrorLog").get(0).msg.contains(old.get("set").getClass().getName()));
        assertEquals(0, app.initLatch.getCount());
        assertTrue(legacy.getAll().isEmpty());

        // Once a previous version is recorded, nothing is copied and the file is kept.
        legacy.edit().putInt("i", 9).commit();
        off(() -> {
            dao.setString("previous_version_name", "1.0");
            return new StartupTask(app, 1).invoke(new PrefsRepository(dao));
        });
        // The database still holds 1 from the first copy and the legacy file keeps 9, so the
        // second run neither copied nor cleared.
        assertEquals(1, off(() -> dao.getPreference("i").value));
        assertEquals(9, legacy.getInt("i", 0));
    }

    @Test
    public void appListTaskRunsOnTheDiskExecutor() {
        String[] thread = new String[1];
        // Overriding iterator() records which thread walks the list, which is how the test sees
        // where the task ran.
        ArrayList<Object> apps = new ArrayList<Object>() {
            @Override
            public Iterator<Object> iterator() {
                thread[0] = Thread.currentThread().getName();
                return super.iterator();
            }
        };
        new StartupTask((LauncherApplication) RuntimeEnvironment.getApplication(), 0).invoke(apps);
        // The work is handed to another thread, so the thread name is only read after settling.
        testutil.Wait.settle();
        assertEquals("disk", thread[0]);
    }
}
