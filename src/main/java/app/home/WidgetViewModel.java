/*
 * Obtains the PrefsRepository, loading it on a background executor and blocking until that
 * finishes if the shared instance is unset. It then gives l the widget's position and color
 * preference sources, each paired with a FunctionListener around a WidgetStateUpdater. The two
 * updaters share two flags in swapped roles.
 */
package app.home;

import android.app.Application;

import common.FunctionListener;
import common.WidgetLoadTask;
import executors.AppExecutors;
import settings.ColorDefaults;
import settings.PrefsRepository;

import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Merges a widget's "_position" and "_color" preferences into one WidgetPositionState under prefix,
 * with layoutId stored as its layout.
 */
public final class WidgetViewModel extends androidx.lifecycle.a0_2
{
    public WidgetViewModel(final Application application, final String prefix, final int layoutId) throws InterruptedException {
        // The color updater sets colorDelivered and the position updater reads it;
        // positionDelivered works the other way round.
        final Ref.BooleanRef colorDelivered = new Ref.BooleanRef();
        final Ref.BooleanRef positionDelivered = new Ref.BooleanRef();
        final Ref.ObjectRef prefsRef = new Ref.ObjectRef();
        PrefsRepository instance = PrefsRepository.instance;
        prefsRef.element = instance;
        if (instance == null) {
            // Preferences are not loaded yet: load them in the background and block until done.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            AppExecutors.executor.execute(new WidgetLoadTask(new TaskLambda(prefsRef, 5, countDownLatch), application.getApplicationContext()));
            // Blocks the constructing thread until the latch reaches zero; an interrupt surfaces
            // as the declared InterruptedException.
            countDownLatch.await();
            final Object loaded = prefsRef.element;
            // Throws if the latch was released without a repository stored in prefsRef.
            Intrinsics.checkNotNull(loaded);
            instance = (PrefsRepository)loaded;
        }
        final androidx.lifecycle.a0_2 observePreference = instance.observePreference(prefix.concat("_position"), GestureDefaults.POSITION);
        final WidgetStateUpdater positionUpdater = new WidgetStateUpdater(this, prefix, layoutId, colorDelivered, positionDelivered, 0);
        this.l(observePreference, new FunctionListener(positionUpdater, 2));
        final androidx.lifecycle.a0_2 observePreference2 = instance.observePreference(prefix.concat("_color"), ColorDefaults.INT);
        final WidgetStateUpdater colorUpdater = new WidgetStateUpdater(this, prefix, layoutId, positionDelivered, colorDelivered, 1);
        this.l(observePreference2, new FunctionListener(colorUpdater, 2));
    }
}
