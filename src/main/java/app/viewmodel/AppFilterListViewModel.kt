/*
 * Holds the installed-app list for a filter screen and exposes a filtered copy as Compose state.
 * Construction loads all installed apps on an IO coroutine, reads the saved system-app preference
 * and publishes the first list. After that, updateSearchQuery and setIncludeSystemApp re-run
 * filterApps over the same full list. The companion does the synchronous package-manager work and
 * filtering.
 */
package app.viewmodel

import android.content.pm.ApplicationInfo.FLAG_SYSTEM
import android.content.pm.PackageManager
import android.content.pm.PackageManager.GET_META_DATA
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.PreferenceKeys
import holmium.fnsync.CurrentApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AppFilterListViewModel(private val setCache: Set<String>) : ViewModel() {
    /**
     * Null until the first filtered list is published, so getAppList lets callers tell loading
     * apart from an empty result.
     */
    private val appListState = mutableStateOf<List<AppItem>?>(null)

    /**
     * Assigned only by the init coroutine, so filtering must not run before that load finishes.
     */
    private lateinit var fullAppList: List<AppItem>

    @JvmField var includeSystemApp = false
    private var searchQuery: String? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            fullAppList = AppListHelper.loadInstalledApps(setCache)
            val includeSystem = PreferenceKeys.includeSystemAppsFlow.first()

            // Since the field starts false, this only changes state, and publishes a list, when
            // the stored value is true.
            setIncludeSystemApp(includeSystem)

            // When the stored value is false, setIncludeSystemApp did nothing, so the first list
            // is published here instead.
            if(!includeSystemApp) {
                viewModelScope.launch(Dispatchers.Main) {
                    appListState.value = AppListHelper.filterApps(fullAppList, includeSystemApp, searchQuery)
                }
            }
        }
    }

    fun updateSearchQuery(query: String?) {
        if(query != searchQuery) {
            searchQuery = query
            val newList = AppListHelper.filterApps(fullAppList, includeSystemApp, searchQuery)
            appListState.value = newList
        }
    }

    fun setIncludeSystemApp(value: Boolean) {
        if(value != includeSystemApp) {
            includeSystemApp = value
            // The list update runs on the main dispatcher because this may be called from the IO
            // init coroutine.
            viewModelScope.launch(Dispatchers.Main) {
                appListState.value = AppListHelper.filterApps(fullAppList, includeSystemApp, searchQuery)
            }

            // Saves the choice to the includeSystemApps preference so later instances start with
            // it.
            PreferenceKeys.scope.launch {
                PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()).edit {
                    it[PreferenceKeys.includeSystemApps] = value
                }
            }
        }
    }

    fun getAppList(): List<AppItem>? = appListState.value


    // Helper class to operate app list data synchronously
    companion object AppListHelper {
        private val packageManager: PackageManager = CurrentApp.Accessor.requireInstance().packageManager

        fun loadInstalledApps(appSelectedPackageNames: Set<String>): List<AppItem> {
            val installedApps = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(GET_META_DATA.toLong()))
            } else {
                packageManager.getInstalledApplications(GET_META_DATA)
            }

            val result = installedApps.map {
                val appName = packageManager.getApplicationLabel(it).toString()
                val packageName = it.packageName
                val isSystemApp = it.flags and FLAG_SYSTEM == FLAG_SYSTEM

                AppItem(
                    label = appName,
                    packageName = packageName,
                    isSystemApp = isSystemApp,
                    setCache = appSelectedPackageNames
                )
            }.toMutableList()

            if (result.size > 1)
                result.sortWith(AppItemComparator())

            return result
        }

        fun filterApps(appList: List<AppItem>, includeSystemApp: Boolean, searchQuery: String?): List<AppItem> {
            val queryBlank = searchQuery.isNullOrBlank()
            // Nothing is hidden when system apps are shown and there is no query
            if (includeSystemApp && queryBlank) return appList

            // Matching is a case-sensitive substring test: query " Mail " trims to "Mail", which
            // keeps label "Mail" but drops "mail" unless the package name contains "Mail".
            val query = if (!queryBlank) searchQuery!!.trim() else ""
            return appList.filterNot {
                (!includeSystemApp && it.isSystemApp) ||
                        (!queryBlank && !it.label.contains(query) && !it.packageName.contains(query))
            }
        }
    }
}
