/*
 * Serves SettingsFragment in two roles. As a result callback, it refreshes the fragment from the
 * RateRequest that h() returns. As a click listener, type 1 builds a fragment transaction that
 * puts an AllAppsFragment into settings_root, and any other type opens a fixed web address with an
 * ACTION_VIEW intent.
 */
package settings;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.q0_2;
import androidx.preference.Preference;

import com.mrmannwood.hexlauncher.R;

public final class PreferenceClickHandler implements androidx.activity.result.b_2, preferences.PreferenceClickListener {
    public final int type;
    public final SettingsFragment fragment;

    public PreferenceClickHandler(SettingsFragment settingsFragment, int id) {
        this.type = id;
        this.fragment = settingsFragment;
    }

    /**
     * A null from h() skips the refresh entirely.
     */
    @Override
    public final void a(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        SettingsFragment settingsFragment = this.fragment;
        activity.RateRequest host = settingsFragment.h();
        if (host != null) {
            settingsFragment.refresh(host);
        }
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        // Only 1 selects the transaction; every other value, 0 included, opens the web page
        // through the fragment's T().
        switch (this.type) {
            case 1:
                q0_2 fragmentManager = this.fragment.l();
                // The transaction is built on the manager returned by l() and targets
                // R.id.settings_root.
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.j(R.id.settings_root, new app.applist.AllAppsFragment());
                transaction.c(null);
                transaction.e(false);
                return;
            default:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/launcher/"));
                SettingsFragment settingsFragment = this.fragment;
                settingsFragment.T(intent);
                return;
        }
    }
}
