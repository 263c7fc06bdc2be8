/*
 * Factory whose b method checks modelClass against the a field of each stored initializer. It
 * returns a new p0_2 on a match and throws an IllegalArgumentException naming the class when none
 * matches.
 */
package x0;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.y0_2;

public final class c_2 implements y0_2 {
    public final e_2[] a;

    public c_2(e_2... initializers) {
        a = initializers;
    }

    @Override
    public final u0_2 b(Class modelClass, d_2 extras) {
        e_2[] initializers = this.a;
        p0_2 viewModel = null;
        // Every initializer is checked; with several matches a new p0_2 is made for each, and the
        // last one is returned.
        for (e_2 initializer : initializers) {
            if (initializer.a.equals(modelClass)) {
                viewModel = new p0_2();
            }
        }
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        }
        return viewModel;
    }
}
