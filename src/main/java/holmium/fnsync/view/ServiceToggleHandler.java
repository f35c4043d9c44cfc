/*
 * Shared Function1 that unboxes the switch's Boolean and passes an UpdateAppSettingCoroutine
 * carrying it to k2.Z with PreferenceKeys.scope, then returns Unit.
 */
package holmium.fnsync.view;

import app.settings.PreferenceKeys;

public final class ServiceToggleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ServiceToggleHandler INSTANCE = new ServiceToggleHandler();

    public ServiceToggleHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = ((Boolean) value).booleanValue();
        PreferenceKeys.INSTANCE.getClass();
        androidx.compose.ui.platform.k2.Z(PreferenceKeys.scope, null, 0, new UpdateAppSettingCoroutine(enabled, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
