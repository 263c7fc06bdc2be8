// Stand-in for androidx MediatorLiveData (obfuscated name a0_2).
package androidx.lifecycle;

import java.util.HashMap;

/**
 * Sources are plugged in HashMap order here, while MediatorLiveData plugs them in the order they
 * were added.
 */
public class a0_2 extends b0_2 {
    final HashMap<y_2, Source> sources = new HashMap<>();

    public a0_2() {
    }

    static final class Source implements c0_2 {
        final y_2 liveData;
        final c0_2 observer;
        int version = -1;

        Source(y_2 liveData, c0_2 observer) {
            this.liveData = liveData;
            this.observer = observer;
        }

        @Override
        public void b(Object value) {
            if (version != liveData.version) {
                version = liveData.version;
                observer.b(value);
            }
        }
    }

    /** addSource: the source is observed only while this has active observers. */
    public void l(y_2 source, c0_2 onChanged) {
        Source e = new Source(source, onChanged);
        Source old = sources.putIfAbsent(source, e);
        if (old != null) {
            if (old.observer != onChanged) {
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
        for (Source source : sources.values()) {
            source.liveData.observeForever(source);
        }
    }

    @Override
    protected void h() {
        for (Source source : sources.values()) {
            source.liveData.j(source);
        }
    }
}
