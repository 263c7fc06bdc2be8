// Stand-in for androidx FragmentManagerViewModel (obfuscated name t0_2): the retained fragments.
package androidx.fragment.app;

import androidx.lifecycle.u0_2;

public final class t0_2 extends u0_2 {
    /** removeRetainedFragment. */
    public void e(y_2 f) {
    }
}
