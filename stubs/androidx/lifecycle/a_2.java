// Stand-in for androidx AndroidViewModel (obfuscated name a_2).
package androidx.lifecycle;

public class a_2 extends u0_2 {
    public a_2() {
    }
}
