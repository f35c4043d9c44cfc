/*
 * Central access to the settings store, plus the fixed value arrays that choice rows map their
 * positions to. For example, position 2 of the delay list stores "30".
 */
package preferences

import android.content.SharedPreferences

/** The tabs version's settings file and the values its choice rows store. */
object AppPreferences {
    /**
     * One DataStorePreferences is built when the object initializes and shared by every caller.
     */
    @JvmStatic
    val prefs: SharedPreferences = DataStorePreferences()

    /** Seconds, parallel to R.array.unplug_lock_screen_delay_text. */
    val unplugDelayValues = arrayOf("0", "10", "30", "60")

    /** Parallel to R.array.notification_tap_action_text. */
    val notificationActionValues = arrayOf("main_page", "send_clipboard_text", "scan_qr_code")

    /** Parallel to R.array.shortcut_button_text. */
    val shortcutButtonValues = arrayOf("send_clipboard_text", "main_page", "shutdown", "scan_qr_code")

    val defaultShortcutButtons = setOf("send_clipboard_text", "shutdown")

    /**
     * The stored flag is negated, so a missing key means confirmation is on.
     */
    fun clipboardConfirmEnabled(): Boolean = !prefs.getBoolean("hide_clipboard_confirmation", false)
}
