/*
 * Draws the top bar's back button through d0.q0_2.a, unless the changed flags together with
 * composer.z() send it down the skip path.
 */
package app.mirivo;

/**
 * Content handed to AppTopBar. It wires SafItemIcons.lambdaBackIcon to FinishActivityAction, so
 * that icon closes the activity.
 */
public final class SelectionBackButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public SelectionBackButton(BaseSelectionActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final BaseSelectionActivity activity;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        f0.h_2 composer = (f0.h_2) composerObj;
        // Worked case: changed 2 gives 2 & 11 == 2, so the button is skipped when z() is true.
        // Changed 3 gives 3, so the button is always drawn.
        if ((((Number) changedObj).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            // Every draw makes a new FinishActivityAction around the same activity.
            d0.q0_2.a(new FinishActivityAction(activity), null, false, null, null, SafItemIcons.lambdaBackIcon, composer,
                    196608, 30);
        }
        return kotlin.Unit.INSTANCE;
    }
}
