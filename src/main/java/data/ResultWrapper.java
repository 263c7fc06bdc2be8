package data;

import kotlin.jvm.functions.Function1;

/** Kind 5 maps a stored preference through target, passing null through; kind 2 hands a result to target. */
public final class ResultWrapper implements Function1 {
    public final int kind;
    public final Object target;

    public ResultWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        return kind == 5 && value == null ? null : ((Function1) target).invoke(value);
    }
}
