/*
 * On click, starts the launcher activity of one fixed package from the held activity.
 */
package features

import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Opens Alipay when it is installed; nothing happens otherwise. */
class AlipayDonateClickListener(
    private val activity: FragmentActivity, private val fragment: Fragment,
    private val packageManager: PackageManager, private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // getLaunchIntentForPackage gives null when the package is absent or has no launcher
        // entry, and let then does nothing.
        packageManager.getLaunchIntentForPackage("com.eg.android.AlipayGphone")?.let { activity.startActivity(it) }
    }
}
