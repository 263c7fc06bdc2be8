/*
 * Keeps values for a view model in a KeyedArray and empties it in b(). An empty store is reset to
 * size zero; a non-empty store makes b() throw.
 */
package app.store;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.u0_2;

import collection.KeyedArray;

public class StoreViewModel extends u0_2 {
    public static final s0_2 FACTORY = new s0_2(1);
    public final KeyedArray store = new KeyedArray();

    @Override
    public final void b() {
        KeyedArray store = this.store;
        int size = store.size;
        if (size > 0) {
            // no stored value has the expected type, so any entry is rejected
            store.values[0].getClass();
            throw new ClassCastException();
        }
        Object[] values = store.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        store.size = 0;
    }
}
