package app.logging;

import android.util.Log;

public final class ErrorLog {
    public static final ErrorLog logger = new ErrorLog();

    public static void report(Throwable t, String message) {
        Log.e("ErrorLog", message, t);
    }

    /** Warns that a legacy preference of an unsupported type (class name in args[0]) was skipped. */
    public void log(Object... args) {
        Log.w("ErrorLog", "Skipped a legacy preference of type " + args[0]);
    }
}
