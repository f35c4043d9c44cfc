/*
 * Saves the chosen lock-screen delay as an Int under unplug_lock_screen_delay.
 */
package holmium.fnsync.ui.main_tab_activity.setting

import androidx.core.content.edit
import preferences.AppPreferences

object UnplugLockDelayListener : (Array<String>) -> Boolean {
    override fun invoke(values: Array<String>): Boolean {
        // An empty array gives 0, and a non-numeric value makes toInt throw NumberFormatException.
        val delay = values.firstOrNull()?.toInt() ?: 0
        AppPreferences.prefs.edit { putInt("unplug_lock_screen_delay", delay) }
        return true
    }
}
