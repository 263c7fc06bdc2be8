/*
 * Immutable holder of one boolean flag.
 */
package x;

public final class g_2 {
    public final boolean a;

    public g_2(boolean a) {
        this.a = a;
    }

    /**
     * The int argument is ignored.
     */
    public g_2(int i, boolean a) {
        this.a = a;
    }
}
