/*
 * Passes the search_24px drawable and the search string to d0.r0_2.a, with the same d0.c0_2.a_5
 * lookup through q() that BackIconContent uses.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

// Search icon labelled with the search string.
public final class SearchIconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SearchIconContent INSTANCE = new SearchIconContent();

    public SearchIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // e() replaces the drawing call only for changed & 11 equal to 2 with z() true; e.g.
        // changed 6 gives 6 & 11 = 2, so z() decides.
        if ((changed & 11) != 2 || !composer.z()) {
            d0.r0_2.a(n1.b_2.a(holmium.fnsync.ngp.R.drawable.search_24px, composer), i1_2.H0(holmium.fnsync.ngp.R.string.search, composer), null, ((d0.b0) composer.m(d0.c0_2.a_5)).q(), composer, 8, 4);
            return kotlin.Unit.INSTANCE;
        }
        composer.e();
        return kotlin.Unit.INSTANCE;
    }
}
