/*
 * No-argument action that sets a Boolean MutableState to false. Unlike DismissAction, it writes
 * the state directly rather than through MainScreen.setSwitchValue, and calling it again leaves it
 * false.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisableFlagAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visibleState;

    public DisableFlagAction(MutableState<Boolean> visibleState) {
        super(0);
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
