/*
 * Exercises view-model plumbing under plain JUnit, without Robolectric. A factory with no
 * initializer for StoreViewModel names the class in its IllegalArgumentException message, and
 * StoreViewModel.FACTORY creates a model whose store starts with size 0. Once a plain string is
 * placed in store's first slot, the model's next call fails with ClassCastException.
 */
package x0;

import static org.junit.Assert.*;

import androidx.lifecycle.p0_2;

import app.store.StoreViewModel;

import org.junit.Test;

public class ViewModelPlumbingTest {
    @Test
    public void viewModelPlumbing() {
        d_2 extras = new d_2();
        extras.a.put("key", "value");
        d_2 copy = new d_2(extras);
        extras.a.clear();
        assertEquals("value", copy.a.get("key"));
        c_2 factory = new c_2(new e_2(p0_2.class));
        assertTrue(factory.b(p0_2.class, copy) instanceof p0_2);
        Exception e = assertThrows(IllegalArgumentException.class, () -> factory.b(StoreViewModel.class, copy));
        assertEquals("No initializer set for given class app.store.StoreViewModel", e.getMessage());
        StoreViewModel model = (StoreViewModel) StoreViewModel.FACTORY.b(StoreViewModel.class, copy);
        model.b();
        assertEquals(0, model.store.size);
        model.store.values[0] = "loader";
        model.store.size = 1;
        assertThrows(ClassCastException.class, model::b);
    }
}
