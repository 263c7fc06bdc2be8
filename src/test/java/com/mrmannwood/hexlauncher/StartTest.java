package com.mrmannwood.hexlauncher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.Context;
import android.content.pm.*;
import android.database.DatabaseUtils;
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
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = "org.example";
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(),
                ReflectionHelpers.callConstructor(LauncherActivityInfo.class, from(Context.class, app), from(LauncherActivityInfoInternal.class,
                        new LauncherActivityInfoInternal(activity, new IncrementalStatesInfo(false, 1, 0), Process.myUserHandle()))));

        app.onCreate();
        testutil.Wait.settle();

        assertSame(previous, ((CrashReporter) Thread.getDefaultUncaughtExceptionHandler()).defaultHandler);
        assertEquals(40, CompletableFuture.supplyAsync(() -> PrefsRepository.instance.dao.getPreference("gestures_opacity").value,
                executors.AppExecutors.executor).get());
        assertEquals(1, DatabaseUtils.queryNumEntries(new Database_Impl(app, "app_data").helper().getReadableDatabase(),
                "app_data", "component_name = ?", new String[]{"org.example/org.example.Main"}));
        for (int i = 0; i < 200 && rageShake.exists(); i++) Thread.sleep(10);
        assertFalse(rageShake.exists());
    }
}
