/*
 * A two-argument lambda that, unless skipped, calls d0.r0_2.b with the value of i1_2.V() and
 * R.string.more_action; MORE_ACTIONS_ITEM wraps its INSTANCE.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import holmium.fnsync.ngp.R;
import kotlin.Unit;

public final class MoreActionsItem extends Lambda implements Function2 {
    public static final MoreActionsItem INSTANCE = new MoreActionsItem();

    public MoreActionsItem() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        f0.h_2 composer = (f0.h_2) composerObj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.z()) {
            composer.e();
        } else {
            // The fourth argument is q() on the d0.b0 read through composer.m(d0.c0_2.a_5). The
            // last flag, 4, sets bit 2 alone, matching the null third argument.
            d0.r0_2.b(i1_2.V(), i1_2.H0(R.string.more_action, composer), null, ((d0.b0) composer.m(d0.c0_2.a_5)).q(), composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
