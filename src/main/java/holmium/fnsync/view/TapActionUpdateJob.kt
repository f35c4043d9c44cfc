/*
 * Checks and stores the action used when the notification is tapped, then refreshes the
 * notification of a running ForegroundService. SetNotificationActionAction writes the value in one
 * DataStore edit, and the update_notification command follows only after that edit returns.
 */
package holmium.fnsync.view

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import holmium.fnsync.CurrentApp
import holmium.fnsync.service.ForegroundService
import app.settings.PreferenceKeys
import app.settings.SetNotificationActionAction

class TapActionUpdateJob(val value: Any, val activity: SettingActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A value that is not a String throws ClassCastException here, before the allow-list
        // check.
        val action = value as String
        // Only values in allowedNotificationActions are stored; anything else throws before the
        // write.
        if (action !in PreferenceKeys.allowedNotificationActions) {
            // For example, an unlisted "x" throws an IllegalArgumentException whose message is
            // "x", and neither the store nor the service is touched.
            throw IllegalArgumentException(action)
        }
        PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()).edit(
                SetNotificationActionAction(action, null) as suspend (MutablePreferences) -> Unit)
        if (ForegroundService.running) {

            // Sent only to a running service, after the new action is written.
            ForegroundService.ServiceLauncher.sendCommand(activity, "update_notification")

        }
    }
}
