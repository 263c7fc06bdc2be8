package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Supplier;

/** Waits until the app's executors are idle and the main looper has run what they posted. */
public final class Wait {
    public static void settle() {
        // Idle must hold over several checks: a task handed to a worker that has not started it yet
        // is neither queued nor active.
        for (int i = 0, quiet = 0; quiet < 3; i++) {
            if (i == 500) {
                throw new AssertionError("background work did not settle");
            }
            shadowOf(Looper.getMainLooper()).idle();
            boolean idle = idle(executors.AppExecutors.executor) && idle(executors.BackgroundExecutor.executor)
                    && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = idle ? quiet + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs work on the disk pool, off the main thread, and waits for its result. */
    public static <T> T off(Supplier<T> work) throws Exception {
        return CompletableFuture.supplyAsync(work, executors.AppExecutors.executor).get();
    }

    private static boolean idle(Object executor) {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) executor;
        return pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
    }
}
