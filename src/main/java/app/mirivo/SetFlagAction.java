/*
 * Sets a shared boolean state to true on each call; SelectionDropdown caches one per expanded
 * state and passes it along with the more icon.
 */
package app.mirivo;

import androidx.compose.runtime.MutableState;

public final class SetFlagAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public SetFlagAction(MutableState<Boolean> state) {
        super(0);
        this.flag = state;
    }

    public final MutableState<Boolean> flag;

    @Override
    public final Object invoke() {
        flag.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
