package app.home;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.y0_2;

/**
 * Supplies view-model parts scoped to the hosting activity, so the fragments using it share one
 * instance. Kind 0 gives the store, 1 the extras and any other value the factory.
 */
public final class ActivityOwnerProvider extends e4.h_2 implements d4.a_2
{
    public final int kind;
    public final ConfigFragment fragment;
    
    public ActivityOwnerProvider(final ConfigFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        super(0);
    }
    
    @Override
    public final Object h() {
        switch (this.kind) {
            default: {
                final y0_2 j = this.fragment.M().j();
                e4.g_2.d(j, "requireActivity().defaultViewModelProviderFactory");
                return j;
            }
            case 1: {
                return this.fragment.M().c();
            }
            case 0: {
                final a1_2 e = this.fragment.M().e();
                e4.g_2.d(e, "requireActivity().viewModelStore");
                return e;
            }
        }
    }
}
