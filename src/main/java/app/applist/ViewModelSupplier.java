/*
 * Lazily supplies one of three objects from the fragment's hosting activity, chosen by which.
 * AllAppsFragment gives three instances to the v0_2 constructor, so the activity is reached only
 * when invoke runs, not when the fragment is built.
 */
package app.applist;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.y0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelSupplier extends Lambda implements Function0 {
    // 0 supplies the activity's view model store, 1 its creation extras, any other value its default factory
    public final int which;
    public final AllAppsFragment fragment;

    public ViewModelSupplier(AllAppsFragment fragment, int which) {
        super(0);
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (which) {
            case 0:
                {
                    a1_2 viewModelStore = fragment.M().e();
                    // Throws a NullPointerException naming the expression if the store is null.
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            case 1:
                // Unlike the other two branches, this result is returned without a null check.
                return fragment.M().c();
            default:
                {
                    y0_2 factory = fragment.M().j();
                    Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                    return factory;
                }
        }
    }
}
