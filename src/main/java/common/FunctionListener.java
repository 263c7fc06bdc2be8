package common;

import androidx.lifecycle.c0_2;

import kotlin.jvm.functions.Function1;

/** An Observer that hands each value to fn (kinds 2 and 5 alike). */
public final class FunctionListener implements c0_2 {
    private final Function1 fn;

    public FunctionListener(Function1 fn, int kind) {
        this.fn = fn;
    }

    @Override
    public void b(Object value) {
        fn.invoke(value);
    }
}
