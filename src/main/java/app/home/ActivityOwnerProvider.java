/*
 * Zero-argument function that returns one of three objects reached through the fragment's M()
 * result, picked by kind: 0 returns e(), 1 returns c(), and every other value returns j(). The
 * kind 0 and default paths run a Kotlin null check that throws on a null result, while kind 1
 * returns its value unchecked.
 */
package app.home;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.y0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityOwnerProvider extends Lambda implements Function0
{
    public final int kind;
    public final androidx.fragment.app.y_2 fragment;
    
    public ActivityOwnerProvider(final androidx.fragment.app.y_2 fragment, final int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final y0_2 j = this.fragment.M().j();
                Intrinsics.checkNotNullExpressionValue(j, "requireActivity().defaultViewModelProviderFactory");
                return j;
            }
            case 1: {
                return this.fragment.M().c();
            }
            case 0: {
                final a1_2 e = this.fragment.M().e();
                Intrinsics.checkNotNullExpressionValue(e, "requireActivity().viewModelStore");
                return e;
            }
        }
    }
}
