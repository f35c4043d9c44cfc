/*
 * Copies the file-manager switch into FileManagerSettings.enabled for the running process, and
 * into the "file_manager" key, which AppPreferences.prefs writes to the DataStore before edit
 * returns.
 */
package listeners

import android.widget.CompoundButton
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import preferences.AppPreferences
import preferences.FileManagerSettings

class FileManagerToggleListener(private val activity: FragmentActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        FileManagerSettings.enabled = checked
        AppPreferences.prefs.edit { putBoolean("file_manager", checked) }
    }
}
