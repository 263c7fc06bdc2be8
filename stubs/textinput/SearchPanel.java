// Stand-in for Material's clear-text end icon of a text field.
package textinput;

import android.view.View;
import android.widget.EditText;

public class SearchPanel {
    public EditText searchField;
    private final View clearIcon;

    public SearchPanel(EditText searchField, View clearIcon) {
        this.searchField = searchField;
        this.clearIcon = clearIcon;
    }

    /** The clear icon shows only while there is text to clear. */
    public void refresh() {
        clearIcon.setVisibility(searchField.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
