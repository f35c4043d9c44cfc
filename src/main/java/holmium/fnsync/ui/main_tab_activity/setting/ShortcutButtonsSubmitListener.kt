/*
 * Stores the selected shortcut buttons and asks the foreground service to update its notification.
 */
package holmium.fnsync.ui.main_tab_activity.setting

import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import holmium.fnsync.services.ForegroundService
import preferences.AppPreferences

class ShortcutButtonsSubmitListener(private val activity: FragmentActivity) :
    (Array<String>) -> Boolean {

    override fun invoke(values: Array<String>): Boolean {
        // Duplicates collapse in the set and an empty selection is saved as an empty set; the
        // result is always true.
        val selectedButtons = values.toSet()
        AppPreferences.prefs.edit { putStringSet("shortcut_button", selectedButtons) }

        ForegroundService.sendCommand(activity, "update_notification")

        return true
    }
}
