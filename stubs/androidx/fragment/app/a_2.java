// Stand-in for androidx BackStackRecord (obfuscated name a_2): one replace per transaction.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    final q0_2 manager;
    int id;
    y_2 fragment;
    y_2 replaced;
    boolean addToBackStack;

    public a_2(q0_2 manager) {
        this.manager = manager;
    }

    /** replace: the fragment in container id gives way to f. */
    public a_2 j(int id, y_2 f) {
        this.id = id;
        this.fragment = f;
        return this;
    }

    /** addToBackStack. */
    public a_2 c(String name) {
        addToBackStack = true;
        return this;
    }

    /** commit: runs on the main looper. */
    public int e(boolean allowStateLoss) {
        new Handler(Looper.getMainLooper()).post(() -> manager.run(this));
        return -1;
    }
}
