package mappers;

import apps.AppEntry;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kind 4: the AppEntry of the captured ComponentName in a List of AppEntry, or null. */
public final class ComponentStateMapper implements Function1 {
    private final Object component;

    public ComponentStateMapper(int kind, Object component) {
        this.component = component;
    }

    @Override
    public Object invoke(Object apps) {
        if (apps != null) {
            for (AppEntry e : (List<AppEntry>) apps) {
                if (e.componentName.equals(component)) return e;
            }
        }
        return null;
    }
}
