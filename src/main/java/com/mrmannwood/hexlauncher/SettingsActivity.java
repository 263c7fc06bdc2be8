/*
 * Sets the settings layout and, only on a first creation with a null savedInstanceState, gives a
 * new SettingsFragment for settings_root to the fragment manager through a_2; AllAppsTest starts
 * from this activity.
 */
package com.mrmannwood.hexlauncher;

import android.os.Bundle;

/** Hosts SettingsFragment in R.id.settings_root. */
public class SettingsActivity extends activity.RateRequest {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        if (savedInstanceState == null) {
            new androidx.fragment.app.a_2(getSupportFragmentManager()).j(R.id.settings_root, new settings.SettingsFragment()).e(false);
        }
    }
}
