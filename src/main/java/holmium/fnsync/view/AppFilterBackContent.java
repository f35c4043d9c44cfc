package holmium.fnsync.view;

import app.mirivo.AppFilterComposables;

public final class AppFilterBackContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final AppFilterListActivity activity;

    public AppFilterBackContent(AppFilterListActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        f0.h_2 $composer_ = (f0.h_2) o;
        Number $changed = (Number) p;
        if (($changed.intValue() & 0xB) == 2 && $composer_.z())
            $composer_.e();
        else {
            // A new FinishActivityAction is built on every pass rather than stored.
            FinishActivityAction lambda = new FinishActivityAction(this.activity);
            d0.q0_2.a(lambda,
                    null, false, null, null, AppFilterComposables.BackIconLambda$composables_fnRelease, $composer_, 196608, 0x1E);
        }
        return kotlin.Unit.INSTANCE;
    }
}
