/*
 * No-argument action that works on two Boolean states: it turns dialogVisible on and menuExpanded
 * off, so one call switches both.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableAndDismissAction extends Lambda implements Function0 {
    /**
     * Set to true by invoke and never read in this class.
     */
    public final MutableState<Boolean> dialogVisible;
    /**
     * Only passed to setSwitchValue with false, so invoke never turns this on.
     */
    public final MutableState<Boolean> menuExpanded;

    public EnableAndDismissAction(MutableState<Boolean> dialogVisible, MutableState<Boolean> menuExpanded) {
        super(0);
        this.dialogVisible = dialogVisible;
        this.menuExpanded = menuExpanded;
    }

    /**
     * dialogVisible is set true directly first. menuExpanded is then turned off
     * through setSwitchValue.
     */
    @Override
    public final Object invoke() {
        this.dialogVisible.setValue(Boolean.TRUE);
        MainScreen.setSwitchValue((MutableState) this.menuExpanded, false);
        return Unit.INSTANCE;
    }
}
