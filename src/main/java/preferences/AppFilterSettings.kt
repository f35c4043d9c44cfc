/*
 * Both values are read from AppPreferences.prefs once, on first use of the object. If nothing is
 * stored, mode is PreferenceKeys.MODE_BLACKLIST and permanent is false.
 */
package preferences

import app.settings.PreferenceKeys

/** The app filter: mode 1 blocks the listed apps, 2 forwards only them; permanent skips ongoing notifications. */
object AppFilterSettings {
    var mode: Int = AppPreferences.prefs.getInt("app_filter_mode", PreferenceKeys.MODE_BLACKLIST)
    var permanent: Boolean = AppPreferences.prefs.getBoolean("app_filter_exclude_permanent", false)
}
