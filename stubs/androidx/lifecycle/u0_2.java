// Stand-in for androidx ViewModel (obfuscated name u0_2).
package androidx.lifecycle;

public class u0_2 {
    public u0_2() {
    }

    /** onCleared. */
    public void b() {
    }
}
