/*
 * Holds the app list screen's data: the app list live data from AppRepositoryFactory and a live
 * boolean for the "left_handed" preference. When PrefsRepository.instance is still null, the
 * constructor runs a loading task on AppExecutors.executor and blocks until a latch is released.
 * It then reads the repository that the task stored in a shared holder. The constructor relies on
 * that task filling the holder and counting down the latch; otherwise it waits forever or fails
 * the null check.
 */
package app.applist;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.y_2;

import app.home.TaskLambda;

import apps.AppRepositoryFactory;

import common.WidgetLoadTask;

import executors.AppExecutors;

import java.util.concurrent.CountDownLatch;

import settings.ColorDefaults;
import settings.PrefsRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AppListViewModel extends androidx.lifecycle.a_2 {
    public final y_2 appsLiveData;
    public final a0_2 leftHandedLiveData;

    public AppListViewModel(Application application) throws InterruptedException {
        super();
        Intrinsics.checkNotNullParameter(application, "app");
        appsLiveData = AppRepositoryFactory.create(application, true);

        // The holder is a mutable cell shared with the background task, and the latch's await
        // makes the task's write visible to this thread.
        Ref.ObjectRef repositoryHolder = new Ref.ObjectRef();
        PrefsRepository prefs = PrefsRepository.instance;
        repositoryHolder.element = prefs;
        if (prefs == null) {
            // create the repository in the background and wait for it
            CountDownLatch onDone = new CountDownLatch(1);

            TaskLambda task = new TaskLambda(repositoryHolder, 5, onDone);
            Context context = application.getApplicationContext();
            AppExecutors.executor.execute(new WidgetLoadTask(task, context));

            // Blocks the constructing thread. An interrupt ends the wait and propagates as
            // InterruptedException out of the constructor.
            onDone.await();

            Object repository = repositoryHolder.element;
            // Throws if the task released the latch without storing a repository.
            Intrinsics.checkNotNull(repository);
            prefs = (PrefsRepository)repository;
        }

        leftHandedLiveData = prefs.observePreference("left_handed", ColorDefaults.BOOLEAN);
    }
}
