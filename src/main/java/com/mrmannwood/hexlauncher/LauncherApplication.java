/*
 * Wraps the existing default uncaught-exception handler in a CrashReporter and launches
 * RageShakeCleanup on the IO dispatcher. It opens the preferences repository and publishes it as
 * PrefsRepository.instance before any background work starts. StartupTask kind 1 then receives the
 * repository on AppExecutors.executor, and kind 0 receives each app list the factory emits,
 * through an observer that is never removed.
 */
package com.mrmannwood.hexlauncher;

import android.app.Application;

import java.util.concurrent.CountDownLatch;

import app.startup.CrashReporter;
import app.startup.RageShakeCleanup;
import app.startup.StartupTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import settings.PrefsRepository;

public class LauncherApplication extends Application {
    /** Counted down once the legacy preferences are copied. */
    public final CountDownLatch initLatch = new CountDownLatch(1);

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(Thread.getDefaultUncaughtExceptionHandler()));
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RageShakeCleanup(this, null));
        // Opening the database is lazy; the migration reads it on the disk executor.
        PrefsRepository repo = PrefsRepository.open(this);
        PrefsRepository.instance = repo;
        executors.AppExecutors.executor.execute(() -> new StartupTask(this, 1).invoke(repo));
        apps.AppRepositoryFactory.create(this, false).observeForever(list -> new StartupTask(this, 0).invoke(list));
    }
}
