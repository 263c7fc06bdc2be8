/*
 * Forwards each received broadcast to the handler as a plain call, passing on neither the context
 * nor the intent. Which broadcasts arrive depends only on how the receiver is registered.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

/** Kind 1: runs the handler on every broadcast it receives. */
public final class CallbackBroadcastReceiver extends BroadcastReceiver {
    private final Function0 handler;

    public CallbackBroadcastReceiver(int kind, Function0 handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handler.invoke();
    }
}
