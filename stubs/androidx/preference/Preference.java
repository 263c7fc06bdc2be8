// Stand-in for androidx.preference.Preference: a clickable row showing its title.
package androidx.preference;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class Preference {
    public Context a;
    private rating.RatingState store;
    private preferences.PreferenceClickListener listener;
    private final TextView view;

    public Preference(Context context) {
        a = context;
        view = new TextView(context);
        view.setPadding(48, 40, 48, 40);
        view.setOnClickListener(v -> performClick());
    }

    public rating.RatingState g() {
        return store;
    }

    public void setTitle(CharSequence title) {
        view.setText(title);
    }

    public void setOnPreferenceClickListener(preferences.PreferenceClickListener l) {
        listener = l;
    }

    public void setPreferenceDataStore(rating.RatingState s) {
        store = s;
    }

    public View getView() {
        return view;
    }

    public void performClick() {
        // With no listener set this throws NullPointerException; androidx Preference skips a null
        // listener and ignores clicks while it is disabled.
        listener.onPreferenceClick(this);
    }
}
