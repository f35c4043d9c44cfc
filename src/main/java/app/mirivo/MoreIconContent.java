/*
 * Fills the more-actions slot by passing the value returned from i1_2.V() and the more_action
 * string to d0.r0_2.b, with a color from the composer's d0.b0 value. Unlike the drawable-based
 * icons, it calls r0_2.b with flag 0 rather than r0_2.a with 8.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import holmium.fnsync.ngp.R;

/**
 * Icon for the more-actions menu with its content description.
 */
public final class MoreIconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            d0.r0_2.b(i1_2.V(), i1_2.H0(R.string.more_action, composer), null,
                    ((d0.b0) composer.m(d0.c0_2.a_5)).q(), composer, 0, 4);
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final MoreIconContent INSTANCE = new MoreIconContent();

    public MoreIconContent() {
        super(2);
    }
}
