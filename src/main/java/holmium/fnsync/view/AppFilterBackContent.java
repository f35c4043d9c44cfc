/*
 * Back control for AppFilterListActivity's screen: each invocation passes a new
 * FinishActivityAction for the held activity, with AppFilterComposables.BackIconLambda as the
 * icon, to d0.q0_2.a, so triggering it finishes that activity.
 */
package holmium.fnsync.view;

import app.mirivo.AppFilterComposables;

public final class AppFilterBackContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final AppFilterListActivity activity;

    public AppFilterBackContent(AppFilterListActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        Number changedFlags = (Number) changedArg;
        // The mask 0xB keeps bits 0, 1 and 3, so flags of 2 or 6 give exactly 2 but 3 does not;
        // only then, and only when composer.z() also holds, does the branch run composer.e() and
        // emit nothing.
        if ((changedFlags.intValue() & 0xB) == 2 && composer.z())
            composer.e();
        else {
            FinishActivityAction finishAction = new FinishActivityAction(this.activity);
            d0.q0_2.a(finishAction,
                    null, false, null, null, AppFilterComposables.BackIconLambda$composables_fnRelease, composer, 196608, 0x1E);
        }
        return kotlin.Unit.INSTANCE;
    }
}
