/*
 * Covers two startup helpers. CrashReporter logs an uncaught exception under the ErrorLog tag with
 * the thread name and then hands it to the handler it was built with. RageShakeCleanup removes the
 * rage_shake directory under the app's files dir.
 */
package app.startup;

import static org.junit.Assert.*;

import com.mrmannwood.hexlauncher.LauncherApplication;

import java.io.*;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashAndCleanupTest {
    @Test
    public void crashIsReportedThenPassedOn() {
        List<Throwable> passedOn = new ArrayList<>();
        CrashReporter reporter = new CrashReporter((t, e) -> passedOn.add(e));
        Thread thread = new Thread("worker-7");
        RuntimeException crash = new RuntimeException("boom");
        reporter.uncaughtException(thread, crash);
        // The message ends with the thread's name, and the exception is attached as the log item's
        // throwable.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ErrorLog").get(0);
        assertTrue(item.msg.endsWith("worker-7"));
        assertSame(crash, item.throwable);
        // A report that fails still reaches the previous handler; with none, the crash ends there.
        PrintStream log = ShadowLog.stream;
        // Replacing ShadowLog.stream with one that throws on every byte makes the log write fail.
        // The finally block puts the old stream back for later tests.
        ShadowLog.stream = new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                throw new IllegalStateException("log broken");
            }
        });
        try {
            reporter.uncaughtException(thread, crash);
            new CrashReporter(null).uncaughtException(thread, crash);
        } finally {
            ShadowLog.stream = log;
        }
        // Two handoffs: the first normal report and the one whose logging failed. The reporter
        // built with null adds none.
        assertEquals(2, passedOn.size());
    }

    @Test
    public void rageShakeLogsAreDeleted() throws Exception {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "rage_shake");
        new File(dir, "a/b").mkdirs();
        new File(dir, "a/b/log.txt").createNewFile();
        new File(dir, "top.txt").createNewFile();
        // Both the nested a/b folders and the top-level file go, so the directory is removed along
        // with all its contents.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RageShakeCleanup(app, null));
        assertFalse(dir.exists());
        // A second run, with rage_shake already gone, must leave the files dir itself in place.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RageShakeCleanup(app, null));
        assertTrue(app.getFilesDir().exists());
    }
}
