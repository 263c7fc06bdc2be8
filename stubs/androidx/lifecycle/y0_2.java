// Stand-in for androidx ViewModelProvider.Factory (obfuscated name y0_2).
package androidx.lifecycle;

public interface y0_2 {
    u0_2 b(Class modelClass, x0.d_2 extras);
}
