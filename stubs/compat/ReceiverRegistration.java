// Stand-in for androidx ContextCompat.registerReceiver (flags only from API 33 on).
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

public final class ReceiverRegistration {
    public static Intent register(Context c, BroadcastReceiver r, IntentFilter f, String permission, Handler h, int flags) {
        // Below API 33 the flags are dropped; ContextCompat instead emulates not-exported with an
        // app-only permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? c.registerReceiver(r, f, permission, h, flags) : c.registerReceiver(r, f, permission, h);
    }
}
