package app.mirivo;

import f0.k1_2;

/**
 * Sets the wrapped flag to false. Calling it again changes nothing further.
 */
public final class ClearFlagOnClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public ClearFlagOnClick(k1_2<Boolean> state) {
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
