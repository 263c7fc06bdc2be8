/*
 * Copies the entries of a starting b_2 into its own map a.
 */
package x0;

public final class d_2 extends b_2 {
    public d_2() {
        // The no-argument form starts from a_2.b.
        this(a_2.b);
    }

    public d_2(b_2 initialExtras) {
        super();
        a.putAll(initialExtras.a);
    }
}
