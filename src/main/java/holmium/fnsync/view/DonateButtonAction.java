package holmium.fnsync.view;

/**
 * The donate screen's button under the QR code: shows its dialog (no payment service is asked, so nothing is
 * reported as paid).
 */
public final class DonateButtonAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final WebDonateActivity activity;
    public final f0.k1_2<Boolean> showDialog;

    public DonateButtonAction(WebDonateActivity activity, f0.k1_2<Boolean> showDialog) {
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
