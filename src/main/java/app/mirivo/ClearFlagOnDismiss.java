/*
 * Sets a shared boolean state to false on each call; SelectionDropdown passes it beside the
 * expanded value as the counterpart of SetFlagAction.
 */
package app.mirivo;

import androidx.compose.runtime.MutableState;

public final class ClearFlagOnDismiss extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public ClearFlagOnDismiss(MutableState<Boolean> state) {
        super(0);
        this.flag = state;
    }

    public final MutableState<Boolean> flag;

    @Override
    public final Object invoke() {
        flag.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
