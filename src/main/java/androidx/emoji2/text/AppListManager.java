package androidx.emoji2.text;

import android.content.Context;

/** App code R8 placed here: the application context the installed-apps watcher works with. */
public final class AppListManager {
    public final Context a;

    public AppListManager(Context context) {
        a = context.getApplicationContext();
    }
}
