// Stand-in for androidx's merged view-model factories (obfuscated name s0_2): kind 1 LoaderViewModel, else FragmentManagerViewModel.
package androidx.fragment.app;

import androidx.lifecycle.u0_2;
import androidx.lifecycle.y0_2;

public final class s0_2 implements y0_2 {
    final int kind;

    public s0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public u0_2 b(Class modelClass, x0.d_2 extras) {
        return kind == 1 ? new app.store.StoreViewModel() : new t0_2();
    }
}
