/*
 * The switch stores nothing. Whenever its new position differs from the current permission state,
 * it opens the system notification-listener settings, so access is changed there.
 */
package listeners

import android.content.Intent
import android.provider.Settings
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import holmium.fnsync.NotificationListenerService

/** Notification access is granted or withdrawn in the system's listener settings. */
class NotificationSyncToggleListener(private val fragment: Fragment, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // When the two already agree, for example checked while access is granted, nothing opens.
        if (checked != NotificationListenerService.Permission.isGranted()) {
            fragment.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }
    }
}
