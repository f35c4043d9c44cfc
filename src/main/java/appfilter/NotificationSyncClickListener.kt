/*
 * Opens the system screen listing notification listeners, started from the held fragment, which
 * must be attached when the click happens.
 */
package appfilter

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment

/** The notification sync row opens the system's notification listener settings. */
class NotificationSyncClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }
}
