/*
 * Stores an incoming AppInfo in one slot of the home binding and asks the binding to refresh.
 * Kinds 1 and 6 go through the binding's own setters. Every other kind writes the
 * MainActivityBinding field directly, sets that slot's dirty bit inside a lock on the binding,
 * then calls S and requestRebind. The Kotlin null check on the AppInfo runs before the binding is
 * touched, so a null argument throws and changes nothing.
 */
package app.home;

import apps.AppInfo;
import app.ui.databinding.FragmentBinding;
import app.ui.databinding.MainActivityBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes an AppInfo into the home binding. Kind picks the slot: 0 slot 4, 1 slot 2, 2 slot 3,
 * 3 slot 8, 4 slot 1, 5 slot 7, 6 slot 5, and any other value slot 6.
 */
public final class DatabinderCallback implements Function1
{
    /**
     * Fixed at construction, so one instance always writes the same slot.
     */
    public final int kind;
    /**
     * Cast to MainActivityBinding on the direct-write paths, so a different FragmentBinding class
     * would throw there.
     */
    public final FragmentBinding binder;
    
    public DatabinderCallback(final FragmentBinding binder, final int kind) {
        this.kind = kind;
        this.binder = binder;
    }
    
    /**
     * Follows the same steps as the slot cases in invoke, split out for kinds 4 and 5.
     */
    private final Object bindSlot1(final Object o) {
        final FragmentBinding binder = this.binder;
        final AppInfo appInfo = (AppInfo)o;
        Intrinsics.checkNotNullParameter(appInfo, "it");
        final MainActivityBinding bindingImpl = (MainActivityBinding)binder;
        bindingImpl.slot1App = appInfo;
        // The field is written first, then its dirty bit is set under the binding's lock, then S
        // and requestRebind run. Each slot owns a distinct bit, so reusing one would mark the wrong field
        // dirty.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x4000L;
        }
        bindingImpl.S();
        bindingImpl.requestRebind();
        return Unit.INSTANCE;
    }
    
    /**
     * Reached for kind 5; it takes the same steps as bindSlot1 but with slot7App and its own bit.
     */
    private final Object bindSlot7(final Object o) {
        final FragmentBinding binder = this.binder;
        final AppInfo appInfo = (AppInfo)o;
        Intrinsics.checkNotNullParameter(appInfo, "it");
        final MainActivityBinding bindingImpl = (MainActivityBinding)binder;
        bindingImpl.slot7App = appInfo;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x8000L;
        }
        bindingImpl.S();
        bindingImpl.requestRebind();
        return Unit.INSTANCE;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Dirty bits by slot are slot 4 0x10000, slot 3 0x2000, slot 8 0x100, slot 1 0x4000,
        // slot 7 0x8000 and slot 6 0x40000. BaseHomeFragment's defaults use 0x20000.
        switch (this.kind) {
            // No dirty bit or rebind call is made on this path; any refresh is left to
            // setSlot5App.
            case 6: {
                final FragmentBinding binder = this.binder;
                final AppInfo appInfo = (AppInfo)o;
                Intrinsics.checkNotNullParameter(appInfo, "it");
                binder.setSlot5App(appInfo);
                return Unit.INSTANCE;
            }
            case 5: {
                return this.bindSlot7(o);
            }
            case 4: {
                return this.bindSlot1(o);
            }
            case 3: {
                // Trace for kind 3 with AppInfo a: slot8App becomes a, dirtyFlags gains 0x100
                // under the lock, then S and requestRebind run.
                final FragmentBinding binder2 = this.binder;
                final AppInfo appInfo2 = (AppInfo)o;
                Intrinsics.checkNotNullParameter(appInfo2, "it");
                final MainActivityBinding bindingImpl2 = (MainActivityBinding)binder2;
                bindingImpl2.slot8App = appInfo2;
                synchronized (bindingImpl2) {
                    bindingImpl2.dirtyFlags |= 0x100L;
                }
                bindingImpl2.S();
                bindingImpl2.requestRebind();
                return Unit.INSTANCE;
            }
            // Kind 2 writes slot3App, not slot 2, which belongs to kind 1.
            case 2: {
                final FragmentBinding binder3 = this.binder;
                final AppInfo appInfo3 = (AppInfo)o;
                Intrinsics.checkNotNullParameter(appInfo3, "it");
                final MainActivityBinding bindingImpl3 = (MainActivityBinding)binder3;
                bindingImpl3.slot3App = appInfo3;
                synchronized (bindingImpl3) {
                    bindingImpl3.dirtyFlags |= 0x2000L;
                }
                bindingImpl3.S();
                bindingImpl3.requestRebind();
                return Unit.INSTANCE;
            }
            // Like kind 6, this path relies on setSlot2App alone rather than setting a flag here.
            case 1: {
                final FragmentBinding binder4 = this.binder;
                final AppInfo appInfo4 = (AppInfo)o;
                Intrinsics.checkNotNullParameter(appInfo4, "it");
                binder4.setSlot2App(appInfo4);
                return Unit.INSTANCE;
            }
            // Kind 0 writes slot4App, matching neither its own number nor any slot 0.
            case 0: {
                final FragmentBinding binder5 = this.binder;
                final AppInfo appInfo5 = (AppInfo)o;
                Intrinsics.checkNotNullParameter(appInfo5, "it");
                final MainActivityBinding bindingImpl5 = (MainActivityBinding)binder5;
                bindingImpl5.slot4App = appInfo5;
                synchronized (bindingImpl5) {
                    bindingImpl5.dirtyFlags |= 0x10000L;
                }
                bindingImpl5.S();
                bindingImpl5.requestRebind();
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 6, negatives included, lands here and overwrites slot 6, so
            // kind 7 and kind -1 both write slot6App.
            default: {
                final FragmentBinding binder6 = this.binder;
                final AppInfo appInfo6 = (AppInfo)o;
                Intrinsics.checkNotNullParameter(appInfo6, "it");
                final MainActivityBinding bindingImpl6 = (MainActivityBinding)binder6;
                bindingImpl6.slot6App = appInfo6;
                synchronized (bindingImpl6) {
                    bindingImpl6.dirtyFlags |= 0x40000L;
                }
                bindingImpl6.S();
                bindingImpl6.requestRebind();
                return Unit.INSTANCE;
            }
        }
    }
}
