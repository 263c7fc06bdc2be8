// Stand-in for androidx.collection SparseArrayCompat with its fields exposed.
package collection;

public class KeyedArray {
    public int size;
    public Object[] values = new Object[10];
}
