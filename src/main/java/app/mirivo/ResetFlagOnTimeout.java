package app.mirivo;

import f0.k1_2;

/**
 * Sets the wrapped flag to false on every call, whatever its current value.
 */
public final class ResetFlagOnTimeout extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public ResetFlagOnTimeout(k1_2<Boolean> state) {
        super(0);
        this.flag = state;
    }

    public final k1_2<Boolean> flag;

    @Override
    public final Object invoke() {
        flag.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
