/*
 * Read once from feature_clipboard_sync_to on first use. Assignments stay in memory.
 */
package features

import preferences.AppPreferences

object ClipboardSettings {
    var syncEnabled: Boolean = AppPreferences.prefs.getBoolean("feature_clipboard_sync_to", false)
}
