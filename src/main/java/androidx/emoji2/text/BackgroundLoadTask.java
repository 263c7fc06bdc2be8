package androidx.emoji2.text;

import app.home.GestureIcon;
import app.home.HomeFragment;
import kotlin.jvm.functions.Function1;
import settings.PrefsDao;

/** Merged background task: kind 1 resolves a gesture's app for its callback, 4 loads a preference into its LiveData. */
public final class BackgroundLoadTask implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public BackgroundLoadTask(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Function1) c).invoke(((GestureIcon) b).resolve(((HomeFragment) a).loadedApps));
        } else {
            ((androidx.lifecycle.y_2) a).i(((PrefsDao) b).getPreference((String) c));
        }
    }
}
