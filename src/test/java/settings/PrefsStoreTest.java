/*
 * Checks the preference store end to end against Robolectric's SQLite through the shared
 * PrefsRepository.instance. Reads and writes go through Wait.off, so they run on the app's disk
 * executor off the main thread. A read made on the main thread fails with IllegalStateException
 * instead. The observer test writes through AppExecutors.executor and calls Wait.settle after each
 * step, so each change reaches the LiveData before the next one starts.
 */
package settings;

import static org.junit.Assert.*;
import static testutil.Wait.off;

import android.database.DatabaseUtils;

import com.mrmannwood.hexlauncher.PrefsDatabase_Impl;

import java.util.*;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {
    @Test
    public void eachTypeRoundTripsThroughSqlite() throws Exception {
        PrefsDao dao = PrefsRepository.instance.dao;
        // Each PrefValue subclass must come back with an equal value, including a non-ASCII string
        // and a long above 32 bits.
        for (PrefValue value : new PrefValue[]{new StringValue("s", "h\u00e9"), new IntValue("i", 258), new LongValue("l", 1L << 40),
                new FloatValue("f", 1.5f), new DoubleValue("d", -2.25), new BooleanValue("b", true)}) {
            PrefValue read = off(() -> {
                dao.setPreference(value);
                return dao.getPreference(value.key);
            });
            assertEquals(value.value, read.value);
        }
        // The int 258 is stored with type INT and a value that hex() shows as 00000102, that is
        // 0x102 written as four big-endian bytes.
        assertEquals("INT 00000102", DatabaseUtils.stringForQuery(((PrefsDatabase_Impl) dao.store).helper().getReadableDatabase(),
                "SELECT type || ' ' || hex(value) FROM preferences WHERE key = ?", new String[]{"i"}));
        assertEquals("x", off(() -> {
            dao.setString("s", "x");
            return dao.getString("s");
        }));
        assertNull(off(() -> dao.getString("missing")));
        // getString on a key holding an int fails with ClassCastException, which reaches the test
        // wrapped in the future's ExecutionException.
        ExecutionException notString = assertThrows(ExecutionException.class, () -> off(() -> dao.getString("i")));
        assertTrue(notString.getCause() instanceof ClassCastException);
        assertThrows(IllegalStateException.class, () -> dao.getPreference("i"));
    }

    @Test
    public void observerGetsStoredValueThenChangesThenRemoval() throws Exception {
        PrefsRepository repo = PrefsRepository.instance;
        executors.AppExecutors.executor.execute(() -> repo.dao.setPreference(new IntValue("gestures_opacity", 30)));
        Wait.settle();
        List<Object> seen = new ArrayList<>();
        // The observer first gets the stored 30, then 60, and finally null once the key is
        // removed.
        repo.observePreference("gestures_opacity", ColorDefaults.INT).observeForever(seen::add);
        Wait.settle();
        executors.AppExecutors.executor.execute(() -> repo.dao.setPreference(new IntValue("gestures_opacity", 60)));
        Wait.settle();
        executors.AppExecutors.executor.execute(() -> repo.dao.removePreference("gestures_opacity"));
        Wait.settle();
        assertEquals(Arrays.asList(30, 60, null), seen);
        // observePreference keeps one LiveData per key in dao.items, and observing the same key
        // again leaves that same entry in place.
        Object liveData = ((Map) repo.dao.items).get("gestures_opacity");
        repo.observePreference("gestures_opacity", ColorDefaults.INT);
        assertSame(liveData, ((Map) repo.dao.items).get("gestures_opacity"));
    }
}
