package holmium.fnsync.view;

import app.settings.PreferenceKeys;

public final class ServiceToggleHandler extends d7.i_2 implements c7.l_2 {
    public static final ServiceToggleHandler INSTANCE = new ServiceToggleHandler();

    public ServiceToggleHandler() {
        super(1);
    }

    @Override
    public final Object V(Object value) {
        boolean enabled = ((Boolean) value).booleanValue();
        PreferenceKeys.INSTANCE.getClass();
        // The write happens in UpdateAppSettingCoroutine on PreferenceKeys.scope. This method only
        // starts it with the new value.
        androidx.compose.ui.platform.k2.Z(PreferenceKeys.scope, null, 0, new UpdateAppSettingCoroutine(enabled, null), 3);
        return s6.k_2.a;
    }
}
