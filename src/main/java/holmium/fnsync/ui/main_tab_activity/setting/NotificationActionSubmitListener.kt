/*
 * Saves the chosen notification tap action and tells the foreground service to update its
 * notification.
 */
package holmium.fnsync.ui.main_tab_activity.setting

import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import holmium.fnsync.services.ForegroundService
import preferences.AppPreferences

class NotificationActionSubmitListener(private val activity: FragmentActivity) :
    (Array<String>) -> Boolean {

    override fun invoke(values: Array<String>): Boolean {
        // Uses only the first value, so [x, y] stores x and returns true. An empty array saves
        // nothing, sends no command and returns false.
        return values.firstOrNull()?.also {
            AppPreferences.prefs.edit { putString("notification_action", it) }

            ForegroundService.sendCommand(activity, "update_notification")
        } != null
    }
}
