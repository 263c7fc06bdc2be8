package executors;

import java.util.concurrent.Executor;

public final class BackgroundExecutor {
    /** The general background pool. */
    public static final Executor executor = AppExecutors.pool("background");
}
