/*
 * Supplies the remove entry's label as a two-argument function with no receiver scope. Invoke
 * either calls composer.e() or passes R.string.remove, looked up through i1_2.H0, to d3_2.b.
 * SafRequestActions wraps the singleton as lambdaRemoveButton, which the menu in SafItemCard
 * passes to d0.m_2.b.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import d0.d3_2;

import holmium.fnsync.ngp.R;

/**
 * Text content for the item that removes a location.
 */
public final class RemoveButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            d3_2.b(i1_2.H0(R.string.remove, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final RemoveButtonContent INSTANCE = new RemoveButtonContent();

    public RemoveButtonContent() {
        super(2);
    }
}
