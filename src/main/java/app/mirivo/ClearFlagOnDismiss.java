package app.mirivo;

import f0.k1_2;

/**
 * Sets the wrapped flag to false. SelectionDropdown hands it to d0.m_2.a alongside that same flag.
 */
public final class ClearFlagOnDismiss extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public ClearFlagOnDismiss(k1_2<Boolean> state) {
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
