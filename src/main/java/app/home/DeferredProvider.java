/*
 * Zero-argument function whose action and expected payload class both depend on kind: a Context
 * for 0, a Bitmap for 1, an AppEntry for 2, a ColorWrapper for 3, a CountDownLatch for 4 and an
 * AppCustomizationFragment for any other value. A payload of the wrong class fails with
 * ClassCastException only when invoke runs.
 */
package app.home;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

import com.mrmannwood.hexlauncher.R;

import java.util.concurrent.CountDownLatch;

import apps.AppEntry;
import nux.ColorWrapper;
import app.component.AppCustomizationFragment;
import app.component.ComponentStateViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Produces a value by kind: 0 shows an error toast, 1 recycles a bitmap, 2 returns an app icon, 3
 * returns a color drawable, 4 releases a latch, and any other value builds a view-model factory.
 */
public final class DeferredProvider implements Function0
{
    public final int kind;
    public final Object payload;
    
    public DeferredProvider(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
    
    @Override
    public final Object invoke() {
        int kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            case 4: {
                CountDownLatch latch = (CountDownLatch)payload;
                // Once the count is zero, further countDown calls have no effect.
                latch.countDown();
                return Unit.INSTANCE;
            }
            case 3: {
                return new ColorDrawable(((ColorWrapper)payload).value);
            }
            case 2: {
                return ((AppEntry)payload).info.icon;
            }
            case 1: {
                ((Bitmap)payload).recycle();
                return Unit.INSTANCE;
            }
            // Listed before case 0, but switch order changes nothing: only values other than 0 to
            // 4 reach here.
            default: {
                final AppCustomizationFragment fragment = (AppCustomizationFragment)payload;
                final Context context = fragment.O();
                final ComponentName componentName = fragment.componentName;
                // componentName must be set on the fragment before invoke, or the Kotlin
                // uninitialized-property exception is thrown.
                if (componentName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("componentName");
                    throw null;
                }
                return new ComponentStateViewModelFactory(context, componentName);
            }
            case 0: {
                Toast.makeText((Context)payload, R.string.error_cannot_set_app, Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }
        }
    }
}
