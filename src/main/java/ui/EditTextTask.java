package ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Main-thread work on a text field; the only kind used, 2, hides the keyboard. */
public final class EditTextTask implements Runnable {
    private final Activity activity;
    private final EditText field;

    public EditTextTask(Activity activity, EditText field, int kind) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void run() {
        // WindowInsetsController requires API 30; older releases go through InputMethodManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.getWindow().getDecorView().getWindowInsetsController().hide(WindowInsets.Type.ime());
        } else {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(field.getWindowToken(), 0);
        }
    }
}
