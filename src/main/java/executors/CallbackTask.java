/*
 * Posts each call to a new main-looper Handler and returns Unit at once, so callback runs later on
 * the main thread, in post order, whatever thread invoked it.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands each value to callback on the main thread. */
public final class CallbackTask implements Function1 {
    public final Function1 callback;

    public CallbackTask(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(value));
        return Unit.INSTANCE;
    }
}
