/*
 * Sets the NUX layout, then, only when there is no saved state, passes a new NUXHostFragment for
 * nux_root to the fragment manager through a_2, so a recreation skips that step.
 */
package com.mrmannwood.hexlauncher;

import android.os.Bundle;

/** Hosts NUXHostFragment in R.id.nux_root. */
public class NuxActivity extends activity.RateRequest {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nux);
        if (savedInstanceState == null) {
            new androidx.fragment.app.a_2(getSupportFragmentManager()).j(R.id.nux_root, new nux.NUXHostFragment()).e(false);
        }
    }
}
