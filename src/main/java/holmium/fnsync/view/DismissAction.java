/*
 * No-argument action that closes a Boolean flag held as a MutableState and returns Unit after
 * handing the flag to MainScreen.setSwitchValue with false.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    /**
     * This is the caller's state object, so the change is seen wherever that state is read.
     */
    public final MutableState<Boolean> visibleState;

    public DismissAction(MutableState<Boolean> visibleState) {
        super(0);
        this.visibleState = visibleState;
    }

    /**
     * Turns visibleState off through setSwitchValue rather than by setting the state directly.
     */
    @Override
    public final Object invoke() {
        MainScreen.setSwitchValue((MutableState) this.visibleState, false);
        return Unit.INSTANCE;
    }
}
