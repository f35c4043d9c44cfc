/*
 * Passes the arrow_back_24px drawable, the back string and a value read from d0.c0_2.a_5 through
 * q() to d0.r0_2.a.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

// Back arrow icon labelled with the back string.
public final class BackIconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final BackIconContent INSTANCE = new BackIconContent();

    public BackIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // e() runs instead of the drawing call only when changed & 11 equals 2 and z() is true;
        // e.g. changed 2 gives 2, so z() decides, while changed 3 gives 3 and always draws.
        if ((changed & 11) != 2 || !composer.z()) {
            d0.r0_2.a(n1.b_2.a(holmium.fnsync.ngp.R.drawable.arrow_back_24px, composer), i1_2.H0(holmium.fnsync.ngp.R.string.back, composer), null, ((d0.b0) composer.m(d0.c0_2.a_5)).q(), composer, 8, 4);
            return kotlin.Unit.INSTANCE;
        }
        composer.e();
        return kotlin.Unit.INSTANCE;
    }
}
