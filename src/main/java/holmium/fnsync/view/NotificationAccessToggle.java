/*
 * Handler for a boolean switch in SettingActivity: it passes the new value to k2.Z inside a
 * SaveNotificationToggleTask, and when switching on while
 * NotificationListenerService.Permission.isGranted() is false it opens the system notification
 * listener settings screen.
 */
package holmium.fnsync.view;

import android.content.Intent;

import holmium.fnsync.NotificationListenerService;

import app.settings.PreferenceKeys;

public final class NotificationAccessToggle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingActivity activity;

    @Override
    public final Object invoke(Object checkedArg) {
        boolean enabled = ((Boolean) checkedArg).booleanValue();

        // Runs before the permission check, so the value is handed on whether or not access
        // exists; switching off never opens settings.
        androidx.compose.ui.platform.k2.Z(PreferenceKeys.scope, null, 0, new SaveNotificationToggleTask(enabled, null), 3);

        if (enabled) {
            boolean connected = NotificationListenerService.connected;
            // Asks for notification access when it has not been granted yet
            if (!NotificationListenerService.Permission.isGranted()) {
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                this.activity.startActivity(intent);
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    public NotificationAccessToggle(SettingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
