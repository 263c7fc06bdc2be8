package app.home;

/** Keeps a view model's valueData observed (active) until its ToggleObserver removes it. */
public final class ValueObserver implements androidx.lifecycle.c0_2 {
    @Override
    public void b(Object value) {
    }
}
