// Stand-in for androidx ViewModelInitializer (obfuscated name x0.e_2).
package x0;

public final class e_2 {
    public final Class a;

    public e_2(Class a) {
        this.a = a;
    }
}
