// Stand-in for Material's password-toggle end icon of a text field.
package textinput;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordPanel {
    public EditText passwordField;
    private final View toggleIcon;

    public PasswordPanel(EditText passwordField, View toggleIcon) {
        this.passwordField = passwordField;
        this.toggleIcon = toggleIcon;
    }

    /** The toggle icon is activated while the password is shown. */
    public void refresh() {
        toggleIcon.setActivated(!(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
