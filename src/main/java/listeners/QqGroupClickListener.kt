/*
 * Opens a group link through a custom-scheme Uri, and shows R.string.qq_not_installed instead when
 * the start fails.
 */
package listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import holmium.fnsync.ngp.R

/** Opens the QQ group; tells when QQ is missing. */
class QqGroupClickListener(private val fragment: Fragment, private val activity: FragmentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The Intent carries only data, with no action or package, so the system resolves it from
        // the Uri alone.
        val qqIntent = Intent()
        qqIntent.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DQQ_GROUP_KEY")
        try {
            fragment.startActivity(qqIntent)
        } catch (e: Exception) {
            Toast.makeText(activity, R.string.qq_not_installed, Toast.LENGTH_LONG).show()
        }
    }
}
