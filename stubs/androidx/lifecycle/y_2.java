// Stand-in for androidx LiveData (obfuscated name y_2).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class y_2 {
    static final Object NOT_SET = new Object();
    final LinkedHashMap<c0_2, W> obs = new LinkedHashMap<>();
    final Object lock = new Object();
    Object data = NOT_SET;
    Object pending = NOT_SET;
    int v = -1;
    int active;
    boolean dispatching, invalid;

    public y_2() {
    }

    /** One observer; owner null means observeForever. */
    final class W implements LifecycleEventObserver {
        final c0_2 o;
        final LifecycleOwner owner;
        boolean on;
        int last = -1;

        W(c0_2 o, LifecycleOwner owner) {
            this.o = o;
            this.owner = owner;
        }

        boolean should() {
            return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                j(o);
            } else {
                set(should());
            }
        }

        void set(boolean a) {
            if (a == on) {
                return;
            }
            on = a;
            int was = active;
            active += a ? 1 : -1;
            if (was == 0 && a) {
                g();
            } else if (active == 0 && !a) {
                h();
            }
            if (on) {
                dispatch(this);
            }
        }
    }

    void consider(W w) {
        if (!w.on) {
            return;
        }
        if (!w.should()) {
            w.set(false);
        } else if (w.last < v) {
            w.last = v;
            w.o.b(data);
        }
    }

    void dispatch(W w) {
        if (dispatching) {
            invalid = true;
            return;
        }
        dispatching = true;
        do {
            invalid = false;
            if (w != null) {
                consider(w);
                w = null;
            } else {
                for (W x : new ArrayList<>(obs.values())) {
                    consider(x);
                    if (invalid) {
                        break;
                    }
                }
            }
        } while (invalid);
        dispatching = false;
    }

    public void e(LifecycleOwner owner, c0_2 o) {
        Lifecycle l = owner.getLifecycle();
        if (l.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        W w = new W(o, owner);
        W old = obs.putIfAbsent(o, w);
        if (old != null) {
            if (old.owner != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        l.addObserver(w);
        w.set(w.should());
    }

    public void observeForever(c0_2 o) {
        W w = new W(o, null);
        if (obs.putIfAbsent(o, w) == null) {
            w.set(true);
        }
    }

    public void j(c0_2 o) {
        W w = obs.remove(o);
        if (w != null) {
            if (w.owner != null) {
                w.owner.getLifecycle().removeObserver(w);
            }
            w.set(false);
        }
    }

    public Object d() {
        return data == NOT_SET ? null : data;
    }

    public void k(Object value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        v++;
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
        return active > 0;
    }
}
