// Stand-in for androidx ActivityResultLauncher (obfuscated name c_2) of a Fragment.
package androidx.activity.result;

import android.content.Intent;

import androidx.fragment.app.y_2;

public final class c_2 {
    static int nextRequestCode;
    final int requestCode = ++nextRequestCode;
    final y_2 fragment;
    final b_2 callback;

    public c_2(y_2 fragment, b_2 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    /** launch: starts the intent for a result that the host hands to the callback. */
    public void a(Object input) {
        activity.RateRequest host = fragment.M();
        host.results.put(requestCode, callback);
        host.startActivityForResult((Intent) input, requestCode);
    }
}
