/*
 * Installs one user app and one system app into Robolectric's package manager, then opens
 * AppFilterListActivity and reads its adapter's shown list three times. The first read hides the
 * system app. A search intent then narrows the list. The include-system menu item then adds the
 * system app and stores the choice in AppPreferences. All three steps share one activity, so each
 * assertion sees the state the step before it left.
 */
package holmium.fnsync.ui

import android.app.SearchManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import holmium.fnsync.ngp.R
import holmium.fnsync.ui.app_filter_list_activity.AppFilterListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences

/** The tabs version's app filter list: lists the user's apps, searches them and can add the system's. */
@RunWith(RobolectricTestRunner::class)
class AppFilterListActivityTest {
    /**
     * Registers the package with the shadow package manager. Only a system app gets FLAG_SYSTEM,
     * and the activity's first list leaves those apps out.
     */
    private fun install(pkg: String, system: Boolean) {
        val info = PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                name = pkg
                if (system) flags = ApplicationInfo.FLAG_SYSTEM
            }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    @Test
    fun listsSearchesAndTogglesSystemApps() {
        install("com.example.notes", false)
        install("com.example.system", true)
        val controller = Robolectric.buildActivity(AppFilterListActivity::class.java).setup()
        val activity = controller.get()
        // Reads the adapter on every call, so the result reflects the latest query and menu state.
        fun shown() = activity.filterAdapter.shown.map { it.packageName }
        assertTrue("com.example.notes" in shown())
        assertTrue("com.example.system" !in shown())

        // Delivers ACTION_SEARCH to the running activity as a new intent. The query is upper case
        // while the package name is lower case, so the expected result holds only if matching
        // ignores case.
        controller.newIntent(Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "NOTES"))
        assertEquals(listOf("com.example.notes"), shown())

        shadowOf(activity).clickMenuItem(R.id.menu_include_system_app)
        assertTrue("com.example.system" in shown())
        // The fallback is false, so this passes only if the menu item wrote true under the key.
        assertTrue(AppPreferences.prefs.getBoolean("app_filter_list_include_system_app", false))
    }
}
