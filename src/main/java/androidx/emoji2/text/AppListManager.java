package androidx.emoji2.text;

import android.content.Context;

/** App code R8 placed here: the application context the installed-apps watcher works with. */
public final class o_2 {
    public final Context a;

    public o_2(Context context) {
        a = context.getApplicationContext();
    }
}
