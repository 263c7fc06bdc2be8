// Stand-in for androidx LiveData (obfuscated name y_2).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class y_2 {
    static final Object NOT_SET = new Object();
    final LinkedHashMap<c0_2, ObserverWrapper> observers = new LinkedHashMap<>();
    final Object lock = new Object();
    Object data = NOT_SET;
    Object pending = NOT_SET;
    int version = -1;
    int activeCount;
    boolean dispatching, invalid;

    public y_2() {
    }

    /** One observer; owner null means observeForever. */
    final class ObserverWrapper implements LifecycleEventObserver {
        final c0_2 observer;
        final LifecycleOwner owner;
        boolean active;
        int lastVersion = -1;

        ObserverWrapper(c0_2 observer, LifecycleOwner owner) {
            this.observer = observer;
            this.owner = owner;
        }

        boolean shouldBeActive() {
            return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                j(observer);
            } else {
                activeStateChanged(shouldBeActive());
            }
        }

        void activeStateChanged(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            int was = activeCount;
            activeCount += newActive ? 1 : -1;
            if (was == 0 && newActive) {
                g();
            } else if (activeCount == 0 && !newActive) {
                h();
            }
            if (active) {
                dispatch(this);
            }
        }
    }

    void considerNotify(ObserverWrapper w) {
        if (!w.active) {
            return;
        }
        if (!w.shouldBeActive()) {
            w.activeStateChanged(false);
        } else if (w.lastVersion < version) {
            w.lastVersion = version;
            w.observer.b(data);
        }
    }

    void dispatch(ObserverWrapper w) {
        if (dispatching) {
            invalid = true;
            return;
        }
        dispatching = true;
        do {
            invalid = false;
            if (w != null) {
                considerNotify(w);
                w = null;
            } else {
                for (ObserverWrapper x : new ArrayList<>(observers.values())) {
                    considerNotify(x);
                    if (invalid) {
                        break;
                    }
                }
            }
        } while (invalid);
        dispatching = false;
    }

    /**
     * No main-thread check here; androidx LiveData throws IllegalStateException when observe is
     * called off the main thread.
     */
    public void e(LifecycleOwner owner, c0_2 o) {
        Lifecycle l = owner.getLifecycle();
        if (l.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        ObserverWrapper w = new ObserverWrapper(o, owner);
        ObserverWrapper old = observers.putIfAbsent(o, w);
        if (old != null) {
            if (old.owner != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        l.addObserver(w);
        w.activeStateChanged(w.shouldBeActive());
    }

    /**
     * An observer already added with a lifecycle owner is silently kept here, while androidx
     * LiveData throws IllegalArgumentException in that case and also rejects calls off the main
     * thread.
     */
    public void observeForever(c0_2 o) {
        ObserverWrapper w = new ObserverWrapper(o, null);
        if (observers.putIfAbsent(o, w) == null) {
            w.activeStateChanged(true);
        }
    }

    /**
     * Unlike androidx LiveData, removal here does not check that it runs on the main thread.
     */
    public void j(c0_2 o) {
        ObserverWrapper w = observers.remove(o);
        if (w != null) {
            if (w.owner != null) {
                w.owner.getLifecycle().removeObserver(w);
            }
            w.activeStateChanged(false);
        }
    }

    public Object d() {
        return data == NOT_SET ? null : data;
    }

    public void k(Object value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        version++;
        data = value;
        dispatch(null);
    }

    public void i(Object value) {
        boolean post;
        synchronized (lock) {
            post = pending == NOT_SET;
            pending = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(() -> {
                Object p;
                synchronized (lock) {
                    p = pending;
                    pending = NOT_SET;
                }
                k(p);
            });
        }
    }

    /** onActive: the active observer count went from 0 to 1. */
    protected void g() {
    }

    /** onInactive: the active observer count went from 1 to 0. */
    protected void h() {
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }
}
