/*
 * Handles two HomeFragment callbacks, each of which reads the fragment's gestures list and throws
 * the Kotlin uninitialized-property error if it is unset. The opacity path turns a percentage into
 * an alpha and hands every gesture view to setViewAlpha with an AlphaSetter. The app-list path
 * stores the list on the fragment and rebinds gestures that already have a component. It then
 * starts a background icon load for each gesture that has an icon, and finally switches the
 * binding's description to Description(false).
 */
package app.home;

import android.view.View;

import app.ui.databinding.FragmentBinding;
import executors.BackgroundExecutor;
import executors.CallbackTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks for HomeFragment. Kind 0 receives the loaded app list, and any other kind receives an
 * opacity percentage.
 */
public final class GestureCallback implements Function1
{
    public final int kind;
    public final HomeFragment fragment;
    
    public GestureCallback(final HomeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final HomeFragment fragment = this.fragment;
                float percent;
                // A null percentage means fully opaque: it becomes 100 and so alpha 1.0.
                if (o == null) {
                    percent = 100.0f;
                }
                else {
                    // The Object is unboxed as an Integer, so any other boxed type throws
                    // ClassCastException.
                    percent = (int)o;
                }
                // Example: 40 gives 40 / 100 = 0.4; values outside 0 to 100 are not clamped.
                final float alpha = percent / 100;
                final Iterable<GestureEntry> list = fragment.gestures;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gestures");
                    throw null;
                }
                // Sized from the gestures count when the list is a Collection, else 10.
                final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                final Iterator<GestureEntry> iterator = list.iterator();
                while (iterator.hasNext()) {
                    list2.add(iterator.next().view);
                }
                final Iterator iterator2 = list2.iterator();
                while (iterator2.hasNext()) {
                    HomeFragment.setViewAlpha((View)iterator2.next(), new AlphaSetter(alpha));
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // Stored before either loop, so the list is in place when gestures are rebound.
                this.fragment.loadedApps = (List)o;
                final Iterable<GestureEntry> list3 = this.fragment.gestures;
                if (list3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gestures");
                    throw null;
                }
                final Iterator<GestureEntry> iterator3 = list3.iterator();
                while (iterator3.hasNext()) {
                    final GestureEntry gestureEntry = iterator3.next();
                    // Gestures with no component are not rebound.
                    if (gestureEntry.component != null) {
                        this.fragment.bindGestureEntry(gestureEntry);
                    }
                }
                final Iterable<GestureEntry> list4 = this.fragment.gestures;
                if (list4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gestures");
                    throw null;
                }
                final Iterator<GestureEntry> iterator4 = list4.iterator();
                while (iterator4.hasNext()) {
                    final GestureEntry gestureEntry2 = iterator4.next();
                    final GestureIcon icon = gestureEntry2.icon;
                    if (icon == null) {
                        continue;
                    }
                    // Each load goes to BackgroundExecutor with a CallbackTask around TaskLambda
                    // kind 2, which carries the gesture and the fragment.
                    final TaskLambda callback = new TaskLambda(gestureEntry2, 2, this.fragment);
                    final CallbackTask callbackAdapter = new CallbackTask(callback);
                    BackgroundExecutor.executor.execute(new androidx.emoji2.text.BackgroundLoadTask(this.fragment, icon, callbackAdapter, 1));
                }
                final FragmentBinding binder = this.fragment.binder;
                if (binder != null) {
                    // After both loops, the description switches to Description(false),
                    // replacing the one set at inflation.
                    binder.setDescription(new Description(false));
                    return Unit.INSTANCE;
                }
                // Reached only when the fragment's binder was never set.
                Intrinsics.throwUninitializedPropertyAccessException("databinder");
                throw null;
            }
        }
    }
}
