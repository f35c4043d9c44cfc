package holmium.fnsync.view

import holmium.fnsync.CurrentApp
import holmium.fnsync.service.ForegroundService
import app.settings.PreferenceKeys
import app.settings.SetNotificationActionAction

private class ForegroundNotificationUpdateJob(val value: Any, val activity: SettingActivity) {
    suspend fun run() {
        val s = value as String
        // Only values in allowedNotificationActions are stored; anything else throws before the
        // write.
        if (s !in PreferenceKeys.allowedNotificationActions) {
            throw IllegalArgumentException(s)
        }
        j3.e_2.a(PreferenceKeys.dataStore(CurrentApp.requireInstance()),
                SetNotificationActionAction(s, null))
        ForegroundService.running.let {

            // Sent only after the new action is written.
            ForegroundService.ServiceLauncher.sendCommand(activity, "update_notification")

        }
    }
}
