package holmium.fnsync.view;

import app.mirivo.SafItemIcons;

public final class WebDonateContent extends d7.i_2 implements c7.p_2 {
    public final WebDonateActivity activity;

    public WebDonateContent(WebDonateActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object R(Object o, Object p) {
        f0.h_2 $composer_ = (f0.h_2) o;
        Number $changed = (Number) p;
        if (($changed.intValue() & 0xB) == 2 && $composer_.z())
            $composer_.e();
        else {
            // FinishDonateAction is rebuilt only when the activity differs from the one stored
            // last time. Otherwise the back button keeps the same action object across passes.
            $composer_.f(1157296644);
            WebDonateActivity activity = this.activity;
            boolean changed = $composer_.I(activity);
            Object object = $composer_.g();
            if (changed || object == f0.h_2.a_2.a) {
                object = new FinishDonateAction(activity);
                $composer_.x(object);
            }
            $composer_.D();
            d0.q0_2.a((c7.a_2) object, null, false, null,
                    null,
                    SafItemIcons.lambdaBackIcon, $composer_,
                    196608, 0x1E);
        }
        return s6.k_2.a;
    }
}
