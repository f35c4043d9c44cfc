/*
 * A click handler for two rows, chosen by kind. Kind 0 opens an activity named by a string, and
 * any other kind shares the notification log as plain text.
 */
package listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import holmium.fnsync.NotificationDebugLogger

/** 0: opens the WeChat donate page; 1: shares the notification log. */
class StartActivityClickListener(private val activity: FragmentActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            activity.startActivity(Intent().setClassName(activity, "holmium.fnsync.view.WebDonateActivity"))
        } else {
            val log = NotificationDebugLogger.logFile
            // A missing log sends an empty text instead of failing; readText loads the whole file
            // as UTF-8 in one piece.
            val text = if (log.exists()) log.readText() else ""
            // A null chooser title leaves the heading to the system.
            activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }
    }
}
