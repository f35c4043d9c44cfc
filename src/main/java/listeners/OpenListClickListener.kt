/*
 * Opens a list screen for one of two rows. The type owner must have depends on kind, and a
 * mismatch throws ClassCastException on click. Any kind other than 0 takes the Fragment branch.
 */
package listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import holmium.fnsync.ui.app_filter_list_activity.AppFilterListActivity

/** 0: the allow/block row opens the app filter list; 1: the SAF row opens the granted folders. */
class OpenListClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            val activity = owner as FragmentActivity
            activity.startActivity(Intent(activity, AppFilterListActivity::class.java))
        } else {
            val fragment = owner as Fragment
            // The activity is named by a string, so it is looked up at run time; a missing class
            // fails with ActivityNotFoundException only at this call.
            fragment.startActivity(Intent().setClassName(fragment.requireContext(), "holmium.fnsync.view.SafListActivity"))
        }
    }
}
