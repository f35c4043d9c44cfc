/*
 * Back control for WebDonateActivity: passes a FinishDonateAction for the held activity, with
 * SafItemIcons.lambdaBackIcon as the icon, to d0.q0_2.a. Unlike AppFilterBackContent, the action
 * goes through a composer.g lookup and is rebuilt only when composer.I flags the activity or the
 * lookup returns Composer.Companion.getEmpty().
 */
package holmium.fnsync.view;

import androidx.compose.runtime.Composer;

import app.mirivo.SafItemIcons;

public final class WebDonateContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final WebDonateActivity activity;

    public WebDonateContent(WebDonateActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        Number changedFlags = (Number) changedArg;
        if ((changedFlags.intValue() & 0xB) == 2 && composer.z())
            composer.e();
        else {
            composer.f(1157296644);
            WebDonateActivity activity = this.activity;
            boolean changed = composer.I(activity);
            Object finishAction = composer.g();
            // A new FinishDonateAction is made only when the activity key changed or nothing was
            // stored; otherwise the stored object is cast to Function0 and reused.
            if (changed || finishAction == Composer.Companion.getEmpty()) {
                finishAction = new FinishDonateAction(activity);
                composer.x(finishAction);
            }
            composer.D();
            d0.q0_2.a((kotlin.jvm.functions.Function0) finishAction, null, false, null,
                    null,
                    SafItemIcons.lambdaBackIcon, composer,
                    196608, 0x1E);
        }
        return kotlin.Unit.INSTANCE;
    }
}
