// Stand-in for androidx FragmentManager (obfuscated name q0_2); its fragment store is a settings.PrefsDao(0).
package androidx.fragment.app;

import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle.State;

import java.util.ArrayList;

public class q0_2 {
    public final settings.PrefsDao c = new settings.PrefsDao(0);
    final activity.RateRequest activity;
    final y_2 parent;
    final ArrayList<a_2> backStack = new ArrayList<>();
    State state = State.INITIALIZED;

    /** The manager of an activity (parent null) or the child manager of a fragment (activity null). */
    public q0_2(activity.RateRequest activity, y_2 parent) {
        this.activity = activity;
        this.parent = parent;
        c.extra = new t0_2();
    }

    public static boolean H(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    activity.RateRequest host() {
        return parent == null ? activity : parent.h();
    }

    ViewGroup container(int id) {
        return parent == null ? activity.findViewById(id) : parent.getView().findViewById(id);
    }

    /** Moves every added fragment to the host's new state. */
    public void dispatch(State s) {
        state = s;
        for (Object f : c.getAddedFragments()) {
            ((y_2) f).moveTo(s);
        }
    }

    public y_2 findFragmentById(int id) {
        for (Object f : c.getAddedFragments()) {
            if (((y_2) f).containerId == id) {
                return (y_2) f;
            }
        }
        return null;
    }

    void add(y_2 f, int id) {
        f.manager = this;
        f.containerId = id;
        c.addFragment(f);
        c.addActiveFragment(new x0_2(f));
        f.moveTo(state);
    }

    /** Removes f; kept (on the back stack) it only loses its view, else it is destroyed. */
    void remove(y_2 f, boolean kept) {
        synchronized (c.items) {
            ((ArrayList) c.items).remove(f);
        }
        f.k = false;
        if (kept) {
            f.moveTo(State.INITIALIZED);
        } else {
            f.moveTo(State.DESTROYED);
            c.removeActiveFragment(new x0_2(f));
        }
    }

    void run(a_2 record) {
        record.replaced = findFragmentById(record.id);
        if (record.replaced != null) {
            remove(record.replaced, record.addToBackStack);
        }
        add(record.fragment, record.id);
        if (record.addToBackStack) {
            backStack.add(record);
        }
    }

    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) {
            return false;
        }
        a_2 record = backStack.remove(backStack.size() - 1);
        remove(record.fragment, false);
        if (record.replaced != null) {
            add(record.replaced, record.id);
        }
        return true;
    }
}
