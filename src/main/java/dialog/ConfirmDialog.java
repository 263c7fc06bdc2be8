/*
 * Builds a Dialog holding one cancel button in onCreate, whose click goes to NuxClickListener kind
 * 1 with this fragment, and shows it in onStart; finish only dismisses it. viewModelProvider
 * resolves ConfirmState lazily through v0_2 from three suppliers read off M().
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.lifecycle.v0_2;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import nux.NuxClickListener;

/** A dialog fragment whose cancel button clears the activity's ConfirmState and dismisses it. */
public class ConfirmDialog extends androidx.fragment.app.y_2 {
    public final Lazy viewModelProvider = new v0_2(Reflection.getOrCreateKotlinClass(ConfirmState.class),
            () -> M().e(), () -> M().j(), () -> M().c());
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button cancel = new Button(O());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new NuxClickListener(1, this));
        dialog = new Dialog(O());
        dialog.setContentView(cancel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on each start, so a dialog closed by finish shows again if the fragment starts
        // again.
        dialog.show();
    }

    /** dismiss(): closes the dialog window. */
    public void finish(boolean allowStateLoss, boolean fromOnDismiss) {
        dialog.dismiss();
    }
}
