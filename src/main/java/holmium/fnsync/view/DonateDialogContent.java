/*
 * Supplies the content of the dialog that DonateContent emits: a DisableFlagAction bound to the
 * shared showDialog state is passed as the click action to d0.v_2.a, with
 * WebDonateSingletons.dialogButton as the content argument.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import ui.WebDonateSingletons;

public final class DonateDialogContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final MutableState<Boolean> showDialog;

    public DonateDialogContent(MutableState<Boolean> showDialog) {
        super(2);
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            composer.f(1157296644);
            MutableState<Boolean> showDialog = this.showDialog;
            boolean changed = composer.I(showDialog);
            Object onClick = composer.g();
            // The action is rebuilt only when composer.I reports a change in showDialog or
            // composer.g() returns the empty marker; otherwise the stored action is reused across
            // passes.
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new DisableFlagAction(showDialog);
                composer.x(onClick);
            }
            composer.D();
            d0.v_2.a((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, null, WebDonateSingletons.dialogButton, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
