// Stand-in for androidx ActivityResultCallback (obfuscated name b_2).
package androidx.activity.result;

public interface b_2 {
    void a(Object result);
}
