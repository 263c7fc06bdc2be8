// Stand-in for androidx Observer (obfuscated name c0_2).
package androidx.lifecycle;

public interface c0_2 {
    void b(Object value);
}
