package common;

import android.content.Context;

import com.mrmannwood.hexlauncher.PrefsDatabase_Impl;
import kotlin.jvm.functions.Function1;
import settings.PrefsRepository;

/** Gets or creates the shared PrefsRepository, then hands it to task. */
public final class WidgetLoadTask implements Runnable {
    public final Object task;
    public final Context context;

    public WidgetLoadTask(Object task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (PrefsRepository.class) {
            if (PrefsRepository.instance == null) {
                PrefsRepository.instance = new PrefsRepository(new PrefsDatabase_Impl(context, "preferences").prefsDao());
            }
        }
        ((Function1) task).invoke(PrefsRepository.instance);
    }
}
