package common;

import android.content.Context;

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
                PrefsRepository.instance = PrefsRepository.open(context);
            }
        }
        ((Function1) task).invoke(PrefsRepository.instance);
    }
}
