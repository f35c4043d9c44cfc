/*
 * A two-argument lambda that, unless skipped, calls d0.r0_2.a with the power drawable from
 * n1.b_2.a and R.string.shutdown_service; SHUTDOWN_SERVICE_ITEM wraps its INSTANCE.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import holmium.fnsync.ngp.R;
import kotlin.Unit;

public final class ShutdownServiceItem extends Lambda implements Function2 {
    public static final ShutdownServiceItem INSTANCE = new ShutdownServiceItem();

    public ShutdownServiceItem() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        f0.h_2 composer = (f0.h_2) composerObj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.z()) {
            composer.e();
        } else {
            // This call has the same shape as in SettingsIconRow: null and 0L in third and fourth
            // place, with 12 (bits 2 and 3) as the last flag. InstructionsButton passes a modifier
            // third and uses 8.
            d0.r0_2.a(n1.b_2.a(R.drawable.baseline_power_settings_new_24, composer), i1_2.H0(R.string.shutdown_service, composer), null, 0L, composer, 8, 12);
        }
        return Unit.INSTANCE;
    }
}
