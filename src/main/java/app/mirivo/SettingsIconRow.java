/*
 * A two-argument lambda that, unless skipped, calls d0.r0_2.a with the settings drawable from
 * n1.b_2.a and R.string.setting; SETTINGS_ICON_ROW wraps its INSTANCE.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import holmium.fnsync.ngp.R;
import kotlin.Unit;

public final class SettingsIconRow extends Lambda implements Function2 {
    public static final SettingsIconRow INSTANCE = new SettingsIconRow();

    public SettingsIconRow() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        f0.h_2 composer = (f0.h_2) composerObj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.z()) {
            composer.e();
        } else {
            // The third and fourth arguments are null and 0L, and the last flag, 12, sets bits 2
            // and 3, one for each of them.
            d0.r0_2.a(n1.b_2.a(R.drawable.baseline_settings_applications_24, composer), i1_2.H0(R.string.setting, composer), null, 0L, composer, 8, 12);
        }
        return Unit.INSTANCE;
    }
}
