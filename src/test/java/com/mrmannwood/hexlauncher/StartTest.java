/*
 * Runs LauncherApplication.onCreate after setting up what a later start would find: a default
 * crash handler, old rage-shake logs, a legacy preference and one launchable app. It then checks
 * that a CrashReporter wraps the old handler, that the preference was moved into the preferences
 * database, that the app has a row in app_data, and that the rage-shake directory gets removed.
 */
package com.mrmannwood.hexlauncher;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.DatabaseUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.startup.CrashReporter;
import settings.PrefsRepository;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void onCreateStartsTheApp() throws Exception {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        // Work left over from the test application's own start is allowed to finish first, so the
        // setup below is not raced.
        testutil.Wait.settle();
        // The next start finds a crash handler, old rage-shake logs, a legacy preference and one launchable app.
        Thread.UncaughtExceptionHandler previous = (t, e) -> { };
        Thread.setDefaultUncaughtExceptionHandler(previous);
        File rageShake = new File(app.getFilesDir(), "rage_shake");
        new File(rageShake, "old").mkdirs();
        new File(rageShake, "old/log.txt").createNewFile();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putInt("gestures_opacity", 40).commit();
        testutil.Apps.install("org.example", null);

        app.onCreate();
        testutil.Wait.settle();

        // The new default handler is a CrashReporter that holds the handler set just before, as
        // defaultHandler.
        assertSame(previous, ((CrashReporter) Thread.getDefaultUncaughtExceptionHandler()).defaultHandler);
        assertEquals(40, testutil.Wait.off(() -> PrefsRepository.instance.dao.getPreference("gestures_opacity").value));
        // The row is keyed as package/class, here org.example/org.example.Main.
        assertEquals(1, DatabaseUtils.queryNumEntries(new Database_Impl(app, "app_data").helper().getReadableDatabase(),
                "app_data", "component_name = ?", new String[]{"org.example/org.example.Main"}));
        // The directory is polled up to 200 times at 10 ms, about two seconds, since its removal
        // may finish after settling.
        for (int i = 0; i < 200 && rageShake.exists(); i++) Thread.sleep(10);
        assertFalse(rageShake.exists());
    }
}
