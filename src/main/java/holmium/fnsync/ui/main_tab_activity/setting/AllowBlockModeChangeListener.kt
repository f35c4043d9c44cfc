/*
 * Maps the allow/block control's state onto the app filter mode and saves it, keeping
 * AppFilterSettings.mode and the app_filter_mode preference equal.
 */
package holmium.fnsync.ui.main_tab_activity.setting

import androidx.core.content.edit
import holmium.fnsync.SettingItemTwoStateControl
import preferences.AppFilterSettings
import preferences.AppPreferences

class AllowBlockModeChangeListener : SettingItemTwoStateControl.StateChangeListener {

    override fun onStateChanged(control: SettingItemTwoStateControl, state: Int) {
        // 2 selects the allow list, 1 the block list
        val mode = if (state > 1) 2 else 1

        // Writes only when the mode changes; any state above 1, for example 3, yields mode 2.
        if (mode != AppFilterSettings.mode) {
            AppFilterSettings.mode = mode
            AppPreferences.prefs.edit { putInt("app_filter_mode", mode) }
        }
    }
}
