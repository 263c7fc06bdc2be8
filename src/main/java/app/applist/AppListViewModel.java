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

import runtime.Checks;
import runtime.ObjectHolder;

public final class AppListViewModel extends androidx.lifecycle.a_2 {
    public final y_2 appsLiveData;
    public final a0_2 leftHandedLiveData;

    public AppListViewModel(Application application) throws InterruptedException {
        super();
        Checks.parameterNotNull(application, "app");
        appsLiveData = AppRepositoryFactory.create(application, true);

        ObjectHolder repositoryHolder = new ObjectHolder();
        PrefsRepository prefs = PrefsRepository.instance;
        repositoryHolder.value = prefs;
        // An existing shared instance is reused; otherwise the repository is built on the
        // background executor.
        if (prefs == null) {
            // create the repository in the background and wait for it
            CountDownLatch onDone = new CountDownLatch(1);

            TaskLambda task = new TaskLambda(repositoryHolder, 5, onDone);
            Context context = application.getApplicationContext();
            AppExecutors.background.execute(new WidgetLoadTask(task, context));

            // This blocks the constructing thread until the task counts down, and an interrupt
            // propagates as InterruptedException.
            onDone.await();

            Object repository = repositoryHolder.value;
            // The task must store a repository in the holder before counting down; a null value
            // fails here.
            Checks.notNull(repository);
            prefs = (PrefsRepository)repository;
        }

        leftHandedLiveData = prefs.observePreference("left_handed", ColorDefaults.FALLBACK);
    }
}
