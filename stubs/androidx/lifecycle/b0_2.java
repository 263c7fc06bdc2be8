// Stand-in for androidx MutableLiveData (obfuscated name b0_2).
package androidx.lifecycle;

public class b0_2 extends y_2 {
    public b0_2() {
    }

    public Object getValue() {
        return d();
    }

    public void setValue(Object value) {
        k(value);
    }
}
