/*
 * A two-argument lambda that, unless skipped, passes R.string.rename through i1_2.H0 to d3_2.b;
 * ActionLambdas wraps its INSTANCE.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import d0.d3_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import holmium.fnsync.ngp.R;
import kotlin.Unit;

public final class RenameItem extends Lambda implements Function2 {
    public static final RenameItem INSTANCE = new RenameItem();

    public RenameItem() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        f0.h_2 composer = (f0.h_2) composerObj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.z()) {
            // Reached when changed & 0xb equals 2, as with changed 2 or 6, and composer.z() is
            // true; changed 3 or 11 never gets here.
            composer.e();
        } else {
            d3_2.b(i1_2.H0(R.string.rename, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
