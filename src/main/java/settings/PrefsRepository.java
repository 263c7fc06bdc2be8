/*
 * Exposes preferences as observable values on top of PrefsDao. open creates a database named
 * "preferences" and keeps its DAO. observePreference shares one b0_2 per key through the DAO's
 * items map, which setPreference and removePreference later update through notifyLiveData. It also
 * schedules a background load whenever that object's d() is null.
 */
package settings;

import android.content.Context;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.m0_2;

import com.mrmannwood.hexlauncher.PrefsDatabase_Impl;

import java.util.LinkedHashMap;

public final class PrefsRepository {
    public static volatile PrefsRepository instance;
    public static final Companion companion = new Companion(3);
    public final PrefsDao dao;

    public PrefsRepository(PrefsDao prefsDao) {
        this.dao = prefsDao;
    }

    /** A repository over the app's preferences database. */
    public static PrefsRepository open(Context context) {
        // Each call builds a new database object and repository.
        return new PrefsRepository(new PrefsDatabase_Impl(context, "preferences").prefsDao());
    }

    public final a0_2 observePreference(String key, kotlin.jvm.functions.Function1 mapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        PrefsDao dao = this.dao;
        dao.getClass();
        b0_2 liveData;
        // The lock makes concurrent callers for one key share a single object; each call still
        // returns a new view mapped through m0_2.g and mapper.
        synchronized (((LinkedHashMap) dao.items)) {
            liveData = (b0_2) ((LinkedHashMap) dao.items).get(key);
            if (liveData == null) {
                b0_2 created = new b0_2();
                ((LinkedHashMap) dao.items).put(key, created);
                liveData = created;
            }
        }
        if (liveData.d() == null) {
            executors.AppExecutors.executor.execute(new androidx.emoji2.text.BackgroundLoadTask(liveData, dao, key, 4));
        }
        return m0_2.g(liveData, new data.ResultWrapper(5, mapper));
    }
}
