/*
 * Loaded from the store once, on first use, and false if nothing was ever stored; later toggles
 * change it in memory.
 */
package lockscreen

import preferences.AppPreferences

object LockScreenSettings {
    var enabled: Boolean = AppPreferences.prefs.getBoolean("feature_lock_pc_screen_unplugged", false)
}
