/*
 * A no-argument click action that only sets showDialog to true. Repeated clicks leave it true, and
 * nothing here sets it back to false.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.MutableState;

/**
 * The donate screen's button under the QR code: shows its dialog (no payment service is asked, so nothing is
 * reported as paid).
 */
public final class DonateButtonAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final WebDonateActivity activity;
    public final MutableState<Boolean> showDialog;

    public DonateButtonAction(WebDonateActivity activity, MutableState<Boolean> showDialog) {
        super(0);
        this.activity = activity;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        this.showDialog.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
