// Stand-in for androidx FragmentActivity (obfuscated name activity.RateRequest).
package activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.Lifecycle.State;

public class RateRequest extends ComponentActivity {
    final q0_2 fragments = new q0_2(this, null);

    public q0_2 getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments are not restored from savedInstanceState here, unlike FragmentActivity, which
        // saves and restores them across recreation.
        super.onCreate(savedInstanceState);
        fragments.dispatch(State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatch(State.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(State.DESTROYED);
        super.onDestroy();
    }

    /** Pops the fragment back stack first. */
    @Override
    public void onBackPressed() {
        if (!fragments.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
