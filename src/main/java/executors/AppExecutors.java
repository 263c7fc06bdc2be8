package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {
    /** The disk and database pool. Callers wait on latches for its work, so it has several threads. */
    public static final Executor executor = pool("disk");

    static Executor pool(String name) {
        return Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
