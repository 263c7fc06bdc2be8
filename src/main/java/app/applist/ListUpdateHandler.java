package app.applist;

import adapters.AdapterBase;

import apps.AppEntry;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * Serves both live data streams of AllAppsFragment; which picks the branch, and every call returns
 * Unit.INSTANCE.
 */
public final class ListUpdateHandler implements Function1 {
    // 0 handles a new app list, any other value a left-handed setting change
    public final int which;
    public final AllAppsFragment fragment;

    public ListUpdateHandler(AllAppsFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (which) {
            case 0:
                {
                    List<AppEntry> apps = (List<AppEntry>) p1;
                    fragment.resultAdapter.submit(Reflection.getOrCreateKotlinClass(AppEntry.class), apps);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean leftHanded = (Boolean) p1;
                    // A null value, or one equal to the current setting, is ignored, so observers
                    // are notified only when handedness actually changes.
                    if (leftHanded != null && !Boolean.valueOf(fragment.leftHanded).equals(leftHanded)) {
                        fragment.leftHanded = leftHanded;
                        AdapterBase adapter = fragment.resultAdapter;
                        adapter.observers.notifyChanged();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
