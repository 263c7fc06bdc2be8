// Stand-in for androidx Transformations (obfuscated name m0_2).
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class m0_2 {
    /** map: every source value, null included, goes through fn. */
    public static a0_2 g(y_2 source, Function1 fn) {
        a0_2 result = new a0_2();
        result.l(source, value -> result.k(fn.invoke(value)));
        return result;
    }
}
