package app.home;

import android.content.ComponentName;

import apps.AppEntry;
import settings.PrefsRepository;

import java.util.List;

/** The source of a slot's app: the preference naming the package its swipe opens. */
public final class GestureIcon {
    public final String key;

    public GestureIcon(String key) {
        this.key = key;
    }

    /** Off the main thread: the launchable component of the stored package in apps, or null. */
    public ComponentName resolve(List apps) {
        String packageName = PrefsRepository.instance.dao.getString(key);
        for (Object app : apps) {
            ComponentName component = ((AppEntry) app).componentName;
            if (component.getPackageName().equals(packageName)) {
                return component;
            }
        }
        return null;
    }
}
