// Stand-in for androidx CreationExtras.Empty (obfuscated name x0.a_2).
package x0;

public final class a_2 extends b_2 {
    public static final a_2 b = new a_2();
}
