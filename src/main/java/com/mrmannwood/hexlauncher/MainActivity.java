/*
 * Sets activity_main as content. Only when there is no saved state does it give a new HomeFragment
 * and home_root to a fresh a_2 on the support fragment manager.
 */
package com.mrmannwood.hexlauncher;

import android.os.Bundle;

/** Hosts HomeFragment in R.id.home_root. */
public class MainActivity extends activity.RateRequest {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            new androidx.fragment.app.a_2(getSupportFragmentManager()).j(R.id.home_root, new app.home.HomeFragment()).e(false);
        }
    }
}
