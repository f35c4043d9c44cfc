/*
 * A two-argument body with no receiver scope: unless composer.e() is taken, it passes the add_24px
 * drawable, the request-new-location string and the q() color of the composer's d0.b0 value to
 * d0.r0_2.a.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import holmium.fnsync.ngp.R;

/**
 * Icon for adding a new SAF location, with its content description.
 */
public final class AddLocationIconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            d0.r0_2.a(n1.b_2.a(R.drawable.add_24px, composer), i1_2.H0(R.string.saf_request_new_location, composer),
                    null, ((d0.b0) composer.m(d0.c0_2.a_5)).q(), composer, 8, 4);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Shared singleton, which SafRequestActions wraps as lambdaAddLocationIcon.
     */
    public static final AddLocationIconContent INSTANCE = new AddLocationIconContent();

    public AddLocationIconContent() {
        super(2);
    }
}
