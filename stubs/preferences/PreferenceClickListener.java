// Stand-in for androidx Preference.OnPreferenceClickListener (void return).
package preferences;

public interface PreferenceClickListener {
    void onPreferenceClick(androidx.preference.Preference p);
}
