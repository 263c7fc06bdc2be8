// Stand-in for androidx FragmentStateManager (obfuscated name x0_2).
package androidx.fragment.app;

public final class x0_2 {
    public final y_2 c;

    public x0_2(y_2 c) {
        this.c = c;
    }
}
