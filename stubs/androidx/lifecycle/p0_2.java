// Stand-in for androidx SavedStateHandlesVM (obfuscated name p0_2).
package androidx.lifecycle;

public class p0_2 extends u0_2 {
    public p0_2() {
    }
}
