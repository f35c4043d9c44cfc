/*
 * Supplies the select-all label as a two-argument function. Invoke reads the flags inline and
 * calls composer.e() when they match and z() is true; otherwise it passes R.string.select_all,
 * looked up through i1_2.H0, to d3_2.b. SafItemIcons wraps the singleton as lambdaSelectAll.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import d0.d3_2;

import holmium.fnsync.ngp.R;

public final class SelectAllContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            d3_2.b(i1_2.H0(R.string.select_all, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final SelectAllContent INSTANCE = new SelectAllContent();

    public SelectAllContent() {
        super(2);
    }
}
