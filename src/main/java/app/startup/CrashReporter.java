/*
 * Uncaught-exception handler that first records the throwable with ErrorLog, tagged with the
 * thread's name, and then passes the same thread and throwable on to the handler given at
 * construction, if there is one.
 */
package app.startup;

import app.logging.ErrorLog;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        // Any failure while reporting is swallowed, so the chained handler below still runs.
        try {
            ErrorLog.report(th, "An uncaught exception occurred on thread " + thread.getName());
        } catch (Throwable unused) {
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
