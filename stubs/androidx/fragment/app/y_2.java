// Stand-in for androidx Fragment (obfuscated name y_2).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleOwner;

import java.util.UUID;

public class y_2 implements LifecycleOwner {
    public String e = UUID.randomUUID().toString();
    public boolean k;
    public boolean A;
    public q0_2 t;
    q0_2 manager;
    int containerId;
    Bundle arguments;
    View view;
    final z0_2 life = new z0_2();
    z0_2 viewLife;

    public y_2() {
        t = new q0_2(null, this);
    }

    public activity.RateRequest h() {
        return manager == null ? null : manager.host();
    }

    public activity.RateRequest M() {
        activity.RateRequest a = h();
        if (a == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return a;
    }

    public Context j() {
        return h();
    }

    public Context O() {
        return M();
    }

    public void T(Intent intent) {
        M().startActivity(intent);
    }

    public z0_2 o() {
        return viewLife;
    }

    public q0_2 l() {
        return manager;
    }

    public q0_2 getChildFragmentManager() {
        return t;
    }

    public void R(Bundle args) {
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public y_2 getParentFragment() {
        return manager == null ? null : manager.parent;
    }

    public View getView() {
        return view;
    }

    @Override
    public Lifecycle getLifecycle() {
        return life;
    }

    /**
     * Takes no contract and accepts a call at any time, while androidx Fragment throws
     * IllegalStateException when registerForActivityResult comes after the fragment is created.
     */
    public androidx.activity.result.c_2 registerForActivityResult(androidx.activity.result.b_2 callback) {
        return new androidx.activity.result.c_2(this, callback);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Always null here, while androidx Fragment inflates its content layout id when one was given
     * to its constructor.
     */
    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void I(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Moves this fragment towards target, the state of its manager; INITIALIZED on a created
     * fragment means created without a view (replaced onto the back stack).
     */
    void moveTo(State target) {
        boolean up = target.isAtLeast(State.CREATED);
        if (life.state == State.DESTROYED) {
            return;
        }
        if (up && life.state == State.INITIALIZED) {
            onCreate(null);
            life.moveTo(State.CREATED);
        }
        if (up && viewLife == null) {
            ViewGroup container = manager.container(containerId);
            viewLife = new z0_2();
            view = y(M().getLayoutInflater(), container);
            if (view != null) {
                container.addView(view);
                I(view, null);
            }
            viewLife.moveTo(State.CREATED);
            t.dispatch(State.CREATED);
        }
        if (target.isAtLeast(State.STARTED) && !life.state.isAtLeast(State.STARTED)) {
            onStart();
            life.moveTo(State.STARTED);
            viewLife.moveTo(State.STARTED);
            t.dispatch(State.STARTED);
        }
        if (target == State.RESUMED && life.state != State.RESUMED) {
            onResume();
            life.moveTo(State.RESUMED);
            viewLife.moveTo(State.RESUMED);
            t.dispatch(State.RESUMED);
        }
        if (target != State.RESUMED && life.state == State.RESUMED) {
            t.dispatch(State.STARTED);
            viewLife.moveTo(State.STARTED);
            life.moveTo(State.STARTED);
            onPause();
        }
        // Falling below STARTED calls no onStop here, and the view teardown below calls no
        // onDestroyView, unlike androidx Fragment.
        if (!target.isAtLeast(State.STARTED) && life.state == State.STARTED) {
            t.dispatch(State.CREATED);
            viewLife.moveTo(State.CREATED);
            life.moveTo(State.CREATED);
        }
        if (!up && viewLife != null) {
            t.dispatch(State.INITIALIZED);
            viewLife.moveTo(State.DESTROYED);
            if (view != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view = null;
            viewLife = null;
        }
        // Reaching DESTROYED calls neither onDestroy nor onDetach in this stub.
        if (target == State.DESTROYED) {
            t.dispatch(State.DESTROYED);
            life.moveTo(State.DESTROYED);
        }
    }
}
