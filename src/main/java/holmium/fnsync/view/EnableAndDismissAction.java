package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableAndDismissAction extends Lambda implements Function0 {
    public final MutableState<Boolean> activateService;
    public final MutableState<Boolean> showActivationDialog;

    public EnableAndDismissAction(MutableState<Boolean> activateService, MutableState<Boolean> showActivationDialog) {
        super(0);
        this.activateService = activateService;
        this.showActivationDialog = showActivationDialog;
    }

    /**
     * activateService is set true directly first. showActivationDialog is then turned off
     * through setSwitchValue.
     */
    @Override
    public final Object invoke() {
        this.activateService.setValue(Boolean.TRUE);
        MainScreen.setSwitchValue((f0.k1_2) this.showActivationDialog, false);
        return Unit.INSTANCE;
    }
}
