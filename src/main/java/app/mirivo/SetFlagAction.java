package app.mirivo;

import f0.k1_2;

/**
 * Sets the wrapped flag to true. SelectionDropdown uses it to set its expanded flag.
 */
public final class SetFlagAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public SetFlagAction(k1_2<Boolean> state) {
        super(0);
        this.flag = state;
    }

    public final k1_2<Boolean> flag;

    @Override
    public final Object invoke() {
        flag.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
