/*
 * A switch listener that sets one component's state through PackageManager. Checked maps to
 * ENABLED and unchecked to DISABLED, so either way the manifest default is overridden.
 * DONT_KILL_APP keeps the app's process running while the change is made.
 */
package listeners

import android.content.ComponentName
import android.content.pm.PackageManager
import android.widget.CompoundButton

/** Enables or disables an app component (text selection menu, share target, boot receiver). */
class ComponentToggleListener(
    private val packageManager: PackageManager, private val component: ComponentName, private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        packageManager.setComponentEnabledSetting(
            component,
            if (checked) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
