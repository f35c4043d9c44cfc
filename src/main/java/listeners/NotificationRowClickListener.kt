/*
 * A click handler for two notification rows, chosen by kind; any kind other than 1 takes the
 * log-deleting branch.
 */
package listeners

import android.app.Notification
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.settings.AlivePcs
import holmium.fnsync.NotificationDebugLogger
import holmium.fnsync.ngp.R

/** 1: sends a test notification to the connected PCs; 0: deletes the notification log. */
class NotificationRowClickListener(
    private val activity: FragmentActivity, private val fragment: Fragment, private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) {
            // The test notification is built on the channel id "test" and handed only to
            // AlivePcs.sendNotification, along with this package name and the app title.
            val notification = Notification.Builder(activity, "test")
                .setContentTitle(activity.getString(R.string.notification_test))
                .setContentText(activity.getString(R.string.app_title))
                .build()
            AlivePcs.sendNotification(notification, activity.packageName, activity.getString(R.string.app_title))
            // The toast appears once sendNotification returns, whatever that call did.
            Toast.makeText(activity, R.string.sent, Toast.LENGTH_SHORT).show()
        } else {
            // File.delete returns false when there is no log file, and that result is not checked.
            NotificationDebugLogger.logFile.delete()
        }
    }
}
