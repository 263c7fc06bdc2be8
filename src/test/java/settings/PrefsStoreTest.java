package settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.mrmannwood.hexlauncher.PrefsDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {
    private static <T> T off(Supplier<T> work) throws Exception {
        return CompletableFuture.supplyAsync(work, executors.AppExecutors.executor).get();
    }

    @Test
    public void eachTypeRoundTripsThroughSqlite() throws Exception {
        PrefsDao dao = PrefsRepository.instance.dao;
        for (PrefValue value : new PrefValue[]{new StringValue("s", "h\u00e9"), new IntValue("i", 258), new LongValue("l", 1L << 40),
                new FloatValue("f", 1.5f), new DoubleValue("d", -2.25), new BooleanValue("b", true)}) {
            PrefValue read = off(() -> {
                dao.setPreference(value);
                return dao.getPreference(value.key);
            });
            assertSame(value.getClass(), read.getClass());
            assertEquals(value.value, read.value);
        }
        Cursor row = ((PrefsDatabase_Impl) dao.store).helper().getReadableDatabase()
                .rawQuery("SELECT type, value FROM preferences WHERE key = ?", new String[]{"i"});
        row.moveToFirst();
        assertEquals("INT", row.getString(0));
        assertArrayEquals(new byte[]{0, 0, 1, 2}, row.getBlob(1));
        assertEquals("x", off(() -> {
            dao.setString("s", "x");
            return dao.getString("s");
        }));
        assertNull(off(() -> dao.getString("missing")));
        ExecutionException notString = assertThrows(ExecutionException.class, () -> off(() -> dao.getString("i")));
        assertTrue(notString.getCause() instanceof ClassCastException);
        assertThrows(IllegalStateException.class, () -> dao.getPreference("i"));
    }

    @Test
    public void observerGetsStoredValueThenChangesThenRemoval() throws Exception {
        PrefsRepository repo = PrefsRepository.instance;
        off(() -> {
            repo.dao.setPreference(new IntValue("gestures_opacity", 30));
            return null;
        });
        List<Object> seen = new ArrayList<>();
        repo.observePreference("gestures_opacity", ColorDefaults.COLOR).observeForever(seen::add);
        Wait.settle();
        off(() -> {
            repo.dao.setPreference(new IntValue("gestures_opacity", 60));
            return null;
        });
        Wait.settle();
        off(() -> {
            repo.dao.removePreference("gestures_opacity");
            return null;
        });
        Wait.settle();
        assertEquals(Arrays.asList(30, 60, null), seen);
        Object liveData = ((Map) repo.dao.items).get("gestures_opacity");
        repo.observePreference("gestures_opacity", ColorDefaults.COLOR);
        assertSame(liveData, ((Map) repo.dao.items).get("gestures_opacity"));
    }
}
