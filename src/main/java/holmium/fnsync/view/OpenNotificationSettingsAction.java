package holmium.fnsync.view;

import android.content.Intent;

public final class OpenNotificationSettingsAction extends d7.i_2 implements c7.a_2 {
    public final SettingActivity activity;

    public OpenNotificationSettingsAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object A() {
        // Opens the system notification listener access screen. startActivity throws if no
        // activity handles this action.
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        this.activity.startActivity(intent);
        return s6.k_2.a;
    }
}
