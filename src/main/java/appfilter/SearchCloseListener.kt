/*
 * Brings back the full app list in the activity's filterAdapter. Returning false lets the
 * SearchView's own close handling go on.
 */
package appfilter

import android.widget.SearchView
import holmium.fnsync.ui.app_filter_list_activity.AppFilterListActivity

/** Closing the search shows the whole list again. */
class SearchCloseListener(private val activity: AppFilterListActivity) : SearchView.OnCloseListener {
    override fun onClose(): Boolean {
        activity.filterAdapter.filter(null)
        return false
    }
}
