package app.mirivo;

/**
 * Content handed to AppTopBar. It wires SafItemIcons.lambdaBackIcon to FinishActivityAction, so
 * that icon closes the activity.
 */
public final class SelectionBackButton extends d7.i_2 implements c7.p_2 {

    public SelectionBackButton(BaseSelectionActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final BaseSelectionActivity activity;

    @Override
    public final Object R(Object composerObj, Object changedObj) {
        f0.h_2 composer = (f0.h_2) composerObj;
        if ((((Number) changedObj).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            d0.q0_2.a(new FinishActivityAction(activity), null, false, null, null, SafItemIcons.lambdaBackIcon, composer,
                    196608, 30);
        }
        return s6.k_2.a;
    }
}
