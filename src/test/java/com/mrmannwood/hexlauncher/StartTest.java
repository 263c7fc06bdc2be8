package com.mrmannwood.hexlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.os.Process;

import java.io.File;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.startup.CrashReporter;
import settings.PrefsRepository;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void onCreateStartsTheApp() throws Exception {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        testutil.Wait.settle();
        assertEquals(0, app.initLatch.getCount());
        // The next start finds a crash handler, old rage-shake logs, a legacy preference and one launchable app.
        Thread.UncaughtExceptionHandler previous = (t, e) -> { };
        Thread.setDefaultUncaughtExceptionHandler(previous);
        File rageShake = new File(app.getFilesDir(), "rage_shake");
        new File(rageShake, "old").mkdirs();
        new File(rageShake, "old/log.txt").createNewFile();
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putInt("gestures_opacity", 40).commit();
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = "org.example";
        activity.name = "org.example.Main";
        activity.nonLocalizedLabel = "Example";
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = "org.example";
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(),
                ReflectionHelpers.callConstructor(LauncherActivityInfo.class, from(Context.class, app), from(LauncherActivityInfoInternal.class,
                        new LauncherActivityInfoInternal(activity, new IncrementalStatesInfo(false, 1, 0), Process.myUserHandle()))));
        PrefsRepository before = PrefsRepository.instance;

        app.onCreate();
        testutil.Wait.settle();

        assertSame(previous, ((CrashReporter) Thread.getDefaultUncaughtExceptionHandler()).defaultHandler);
        PrefsRepository repo = PrefsRepository.instance;
        assertNotSame(before, repo);
        assertEquals(40, CompletableFuture.supplyAsync(() -> repo.dao.getPreference("gestures_opacity").value,
                executors.AppExecutors.executor).get());
        Cursor row = new Database_Impl(app, "app_data").helper().getReadableDatabase()
                .rawQuery("SELECT label FROM app_data WHERE component_name = ?", new String[]{"org.example/.Main"});
        row.moveToFirst();
        assertEquals("Example", row.getString(0));
        for (int i = 0; i < 200 && rageShake.exists(); i++) {
            Thread.sleep(10);
        }
        assertFalse(rageShake.exists());
    }
}
