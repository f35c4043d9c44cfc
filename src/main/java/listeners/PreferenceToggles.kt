/*
 * Shared switch listeners that write each new position to AppPreferences.prefs under a fixed key.
 * The lock-screen and logger toggles first update their in-memory settings object, so code reading
 * those objects sees the change without going back to the store.
 */
package listeners

import android.widget.CompoundButton
import androidx.core.content.edit
import features.NotificationLoggerSettings
import lockscreen.LockScreenSettings
import preferences.AppPreferences

/** Setting switches stored in the settings file. */
object PreferenceToggles {
    val lockScreenToggle = CompoundButton.OnCheckedChangeListener { _, checked ->
        LockScreenSettings.enabled = checked
        AppPreferences.prefs.edit { putBoolean("feature_lock_pc_screen_unplugged", checked) }
    }
    /**
     * The key holds the inverse: checking the switch stores false, and clipboardConfirmEnabled
     * negates that back to true.
     */
    val clipboardConfirmToggle = CompoundButton.OnCheckedChangeListener { _, checked ->
        AppPreferences.prefs.edit { putBoolean("hide_clipboard_confirmation", !checked) }
    }
    /**
     * This toggle only stores its value; nothing in memory changes.
     */
    val autoConnectToggle = CompoundButton.OnCheckedChangeListener { _, checked ->
        AppPreferences.prefs.edit { putBoolean("auto_connect_on_startup", checked) }
    }
    val notificationLoggerToggle = CompoundButton.OnCheckedChangeListener { _, checked ->
        NotificationLoggerSettings.enabled = checked
        AppPreferences.prefs.edit { putBoolean("notification_logger", checked) }
    }
}
