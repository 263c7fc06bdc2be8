// Stand-in for androidx MediatorLiveData (obfuscated name a0_2).
package androidx.lifecycle;

import java.util.HashMap;

public class a0_2 extends b0_2 {
    final HashMap<y_2, Source> sources = new HashMap<>();

    public a0_2() {
    }

    static final class Source implements c0_2 {
        final y_2 s;
        final c0_2 o;
        int v = -1;

        Source(y_2 s, c0_2 o) {
            this.s = s;
            this.o = o;
        }

        @Override
        public void b(Object value) {
            if (v != s.v) {
                v = s.v;
                o.b(value);
            }
        }
    }

    /** addSource: the source is observed only while this has active observers. */
    public void l(y_2 source, c0_2 onChanged) {
        Source e = new Source(source, onChanged);
        Source old = sources.putIfAbsent(source, e);
        if (old != null) {
            if (old.o != onChanged) {
                throw new IllegalArgumentException("This source was already added with the different observer");
            }
            return;
        }
        if (hasActiveObservers()) {
            source.observeForever(e);
        }
    }

    @Override
    protected void g() {
        for (Source e : sources.values()) {
            e.s.observeForever(e);
        }
    }

    @Override
    protected void h() {
        for (Source e : sources.values()) {
            e.s.j(e);
        }
    }
}
