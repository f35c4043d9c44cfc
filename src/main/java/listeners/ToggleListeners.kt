/*
 * Two shared switch listeners. Each sets its in-memory field first and then writes the same value
 * under its key. Because of that order, the running process sees the new value even if the write
 * throws.
 */
package listeners

import android.widget.CompoundButton
import androidx.core.content.edit
import features.ClipboardSettings
import preferences.AppFilterSettings
import preferences.AppPreferences

/** Setting switches that keep their value in memory and in the settings file. */
object ToggleListeners {
    val permanentToggle = CompoundButton.OnCheckedChangeListener { _, checked ->
        AppFilterSettings.permanent = checked
        AppPreferences.prefs.edit { putBoolean("app_filter_exclude_permanent", checked) }
    }
    val clipboardSyncToggle = CompoundButton.OnCheckedChangeListener { _, checked ->
        ClipboardSettings.syncEnabled = checked
        AppPreferences.prefs.edit { putBoolean("feature_clipboard_sync_to", checked) }
    }
}
