/*
 * Function callback with two behaviours chosen by kind. Kind 0 takes a list of apps and queues a
 * WidgetLoadTask with it on the shared executor. Any other kind takes a PrefsRepository; when no
 * previous version name is stored, it migrates the default shared preferences into the
 * repository's dao. The application's init latch is then counted down whether or not migration
 * ran, and the legacy preferences are cleared only after that.
 */
package app.startup;

import com.mrmannwood.hexlauncher.LauncherApplication;

import data.WidgetLoadTask;

import executors.AppExecutors;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

import settings.BooleanValue;
import settings.DoubleValue;
import settings.FloatValue;
import settings.IntValue;
import settings.LongValue;
import settings.PrefsDao;
import settings.PrefsRepository;

import app.logging.ErrorLog;

public final class StartupTask implements Function1 {
    public final int kind;
    public final LauncherApplication application;

    public StartupTask(LauncherApplication launcherApplication, int i) {
        this.kind = i;
        this.application = launcherApplication;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        LauncherApplication launcherApplication = this.application;
        switch (i) {
            case 0:
                // The argument must be a List here; any other type fails the cast with a
                // ClassCastException.
                List apps = (List) obj;
                Context applicationContext = launcherApplication.getApplicationContext();
                AppExecutors.executor.execute(new WidgetLoadTask(applicationContext, 0, apps));
                return unit;
            default:
                PrefsRepository repo = (PrefsRepository) obj;
                PrefsDao prefsDao = repo.dao;
                // A null result is the only trigger for the migration below.
                String previousVersion = prefsDao.getString("previous_version_name");
                SharedPreferences legacyPreferences = null;
                // Without a recorded previous version, copy the legacy shared preferences into the prefs store once.
                if (previousVersion == null) {
                    // This is the default shared-preferences file name, opened in private mode.
                    SharedPreferences sharedPreferences = launcherApplication.getSharedPreferences(launcherApplication.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                    Map<String, ?> previousPrefs = sharedPreferences.getAll();
                    for (Map.Entry<String, ?> entry : previousPrefs.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        // Each supported type maps to its matching typed value, except String,
                        // which goes through setString rather than setPreference.
                        if (value instanceof String) {
                            prefsDao.setString(key, (String) value);
                        } else if (value instanceof Integer) {
                            prefsDao.setPreference(new IntValue(key, ((Number) value).intValue()));
                        } else if (value instanceof Long) {
                            prefsDao.setPreference(new LongValue(key, ((Number) value).longValue()));
                        } else if (value instanceof Float) {
                            prefsDao.setPreference(new FloatValue(key, ((Number) value).floatValue()));
                        } else if (value instanceof Double) {
                            prefsDao.setPreference(new DoubleValue(key, ((Number) value).doubleValue()));
                        } else if (value instanceof Boolean) {
                            prefsDao.setPreference(new BooleanValue(key, ((Boolean) value).booleanValue()));
                        } else if (value != null) {
                            ErrorLog.logger.log(new Object[]{value.getClass().getName()});
                        }
                    }
                    legacyPreferences = sharedPreferences;
                }
                // Counted down once the copy loop has finished and before the legacy file is
                // cleared, so waiters do not wait on the clearing.
                launcherApplication.initLatch.countDown();
                // Non-null only when migration ran, so an existing previous version leaves the
                // shared preferences untouched; apply writes the cleared state asynchronously.
                if (legacyPreferences != null) {
                    SharedPreferences.Editor editor = legacyPreferences.edit();
                    editor.clear();
                    editor.apply();
                }
                return unit;
        }
    }
}
