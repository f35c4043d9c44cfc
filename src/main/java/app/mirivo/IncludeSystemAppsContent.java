/*
 * Passes the app_filter_list_include_system_app string to d3_2.b with no modifier and zero or null
 * for every other argument.
 */
package app.mirivo;

import androidx.datastore.preferences.protobuf.i1_2;

import d0.d3_2;

// Label text for the include-system-apps option.
public final class IncludeSystemAppsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final IncludeSystemAppsContent INSTANCE = new IncludeSystemAppsContent();

    public IncludeSystemAppsContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.h_2 composer = (f0.h_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // e() replaces the text call only when changed & 11 equals 2 and z() is true; e.g. changed
        // 0 gives 0 & 11 = 0, so the text is always passed.
        if ((changed & 11) != 2 || !composer.z()) {
            d3_2.b(i1_2.H0(holmium.fnsync.ngp.R.string.app_filter_list_include_system_app, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }
        composer.e();
        return kotlin.Unit.INSTANCE;
    }
}
