/*
 * Read once from notification_logger on first use. Assignments stay in memory.
 */
package features

import preferences.AppPreferences

object NotificationLoggerSettings {
    var enabled: Boolean = AppPreferences.prefs.getBoolean("notification_logger", false)
}
