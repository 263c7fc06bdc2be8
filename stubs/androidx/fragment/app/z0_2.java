// Stand-in for androidx FragmentViewLifecycleOwner (obfuscated name z0_2); also the small Lifecycle the fragment stand-ins use.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class z0_2 extends Lifecycle implements LifecycleOwner {
    State state = State.INITIALIZED;
    final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    @Override
    public Lifecycle getLifecycle() {
        return this;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver o) {
        observers.add(o);
    }

    @Override
    public void removeObserver(LifecycleObserver o) {
        observers.remove(o);
    }

    /** Moves one state at a time to target, telling the observers each step. */
    void moveTo(State target) {
        while (state != target) {
            Event event = state.compareTo(target) < 0 ? Event.upFrom(state) : Event.downFrom(state);
            state = event == null ? target : event.getTargetState();
            for (Object o : observers.toArray()) {
                ((LifecycleEventObserver) o).onStateChanged(this, event);
            }
        }
    }
}
