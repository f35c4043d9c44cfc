/*
 * Starts the system screen for notification listener access from the settings activity; no result
 * is read back, and startActivity throws ActivityNotFoundException if nothing handles the action.
 */
package holmium.fnsync.view;

import android.content.Intent;

public final class OpenNotificationSettingsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingActivity activity;

    public OpenNotificationSettingsAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        this.activity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
