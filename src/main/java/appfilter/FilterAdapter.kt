/*
 * Lists the installed apps as switches, each switched on when its package is in the
 * app_filter_list string set of AppPreferences.prefs. filter narrows the sorted list into shown,
 * which the RecyclerView callbacks read, and every toggle writes the set back at once.
 */
package appfilter

import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import holmium.fnsync.CurrentApp
import preferences.AppPreferences

/** The installed apps, each with a switch: on = in the app filter list. */
class FilterAdapter : RecyclerView.Adapter<FilterAdapter.Holder>() {
    class Holder(val view: SwitchCompat) : RecyclerView.ViewHolder(view)
    class App(val packageName: String, val label: String, val system: Boolean)

    /**
     * Built once when the adapter is made, so apps installed later are not listed. sortedBy
     * compares labels with case, so "Zoo" sorts before "apple".
     */
    private val apps: List<App> = CurrentApp.Accessor.requireInstance().packageManager.let { pm ->
        pm.getInstalledApplications(0).map {
            App(it.packageName, pm.getApplicationLabel(it).toString(), it.flags and ApplicationInfo.FLAG_SYSTEM != 0)
        }.sortedBy { it.label }
    }
    /**
     * Read once here, but filter reads it on every call, so a change takes effect only when filter
     * runs again.
     */
    var includeSystemApps = AppPreferences.prefs.getBoolean("app_filter_list_include_system_app", false)
    var shown: List<App> = emptyList()

    init {
        filter(null)
    }

    /** Shows the apps whose name or package holds the query; null shows all. */
    fun filter(query: String?) {
        shown = apps.filter {
            (includeSystemApps || !it.system) &&
                (query == null || it.label.contains(query, true) || it.packageName.contains(query, true))
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(SwitchCompat(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(32, 32, 32, 32)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = shown[position]
        // The old listener is removed first, so setting isChecked on a recycled view does not
        // write the previous row's package.
        holder.view.setOnCheckedChangeListener(null)
        holder.view.text = app.label
        holder.view.isChecked = app.packageName in selected()
        holder.view.setOnCheckedChangeListener { _, checked ->
            val list = selected().toMutableSet()
            if (checked) list.add(app.packageName) else list.remove(app.packageName)
            AppPreferences.prefs.edit { putStringSet("app_filter_list", list) }
        }
    }

    private fun selected(): Set<String> = AppPreferences.prefs.getStringSet("app_filter_list", emptySet())!!
}
