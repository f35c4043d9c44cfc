package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import c7.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visibleState;

    public ResetStateAction(MutableState<Boolean> visibleState) {
        super(0);
        this.visibleState = visibleState;
    }

    /**
     * Sets visibleState to false on every call. Repeated calls leave it false.
     */
    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
