/*
 * Opens PrefsRepository.instance under a lock on the class, so runs of this task open it at most
 * once, then calls callback with it outside the lock; SettingsFragment runs this on the disk pool
 * with a main-thread callback.
 */
package common;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import settings.PrefsRepository;

/** Gets or creates the shared PrefsRepository, then hands it to callback. */
public final class WidgetLoadTask implements Runnable {
    public final Object callback;
    public final Context context;

    public WidgetLoadTask(Object callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (PrefsRepository.class) {
            if (PrefsRepository.instance == null) {
                PrefsRepository.instance = PrefsRepository.open(context);
            }
        }
        ((Function1) callback).invoke(PrefsRepository.instance);
    }
}
