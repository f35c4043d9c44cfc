/*
 * Supplies the settings screen's back control: on each composition it keeps one
 * FinishActivityAction per activity in the composer's slot and passes it, together with
 * BackIconLambda, to d0.q0_2.a.
 */
package holmium.fnsync.view;

import androidx.compose.runtime.Composer;

public final class ToolbarBackButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SettingActivity activity;

    public ToolbarBackButton(SettingActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        // The body is skipped, with composer.e() called instead, only when changedArg & 11 is 2
        // and composer.z() returns true; for example, changedArg 0 always runs it.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.z()) {
            composer.f(1157296644);
            SettingActivity currentActivity = this.activity;
            boolean activityChanged = composer.I(currentActivity);
            Object closeAction = composer.g();
            // FinishActivityAction is rebuilt when the activity differs, so a recreated activity is
            // never finished through an old one.
            if (activityChanged || closeAction == Composer.Companion.getEmpty()) {
                closeAction = new FinishActivityAction(currentActivity);
                composer.x(closeAction);
            }
            composer.D();
            d0.q0_2.a((kotlin.jvm.functions.Function0) closeAction, null, false, null, null, app.mirivo.AppFilterComposables.BackIconLambda$composables_fnRelease, composer, 196608, 30);
        } else {
            composer.e();
        }
        return kotlin.Unit.INSTANCE;
    }
}
