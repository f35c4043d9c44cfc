package holmium.fnsync.view;

/**
 * The donate screen's button under the QR code: shows its dialog (no payment service is asked, so nothing is
 * reported as paid).
 */
public final class DonateButtonAction extends d7.i_2 implements c7.a_2 {
    public final WebDonateActivity activity;
    public final f0.k1_2<Boolean> showDialog;

    public DonateButtonAction(WebDonateActivity activity, f0.k1_2<Boolean> showDialog) {
        super(0);
        this.activity = activity;
        this.showDialog = showDialog;
    }

    @Override
    public final Object A() {
        this.showDialog.setValue(Boolean.TRUE);
        return s6.k_2.a;
    }
}
