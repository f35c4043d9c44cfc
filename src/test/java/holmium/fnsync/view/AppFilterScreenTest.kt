/*
 * Installs two user apps and one system app with labels, seeds the DataStore's filter list and
 * include-system flag, and drives the Compose screen through semantics nodes. It covers searching
 * by label or package name, toggling rows, pausing the screen to save, and the overflow menu's
 * include-system item. The helpers find nodes by text, content description or action and invoke
 * that action directly, then call settle so recomposition runs. pause and unpause bracket every
 * test.
 */
package holmium.fnsync.view

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import app.settings.PreferenceKeys
import holmium.fnsync.CurrentApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.nodes
import testing.pause
import testing.settle
import testing.text
import testing.unpause
import testing.until

/** The app filter list (AppFilterListActivity over AppFilterScreen and AppFilterListViewModel). */
@RunWith(RobolectricTestRunner::class)
class AppFilterScreenTest {
    private val app = CurrentApp.Accessor.requireInstance()
    private val store = PreferenceKeys.dataStore(app)

    /**
     * nonLocalizedLabel gives the label the list shows. Only system apps get FLAG_SYSTEM.
     */
    private fun install(pkg: String, label: String, system: Boolean = false) =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; if (system) flags = ApplicationInfo.FLAG_SYSTEM }
        })

    @Before fun setUp() = pause()
    @After fun tearDown() = unpause()

    @Test
    fun listsAppsByLabelFiltersByQueryAndStoresTheCheckedRows() {
        install("com.example.zeta", "Test zeta")
        install("com.example.alpha", "Test alpha")
        install("com.example.core", "Test core", system = true)
        // Seeds zeta as the stored list and hides system apps before the activity first reads the
        // store.
        runBlocking { store.edit { it[PreferenceKeys.appFilterList] = setOf("com.example.zeta"); it[PreferenceKeys.includeSystemApps] = false } }
        val controller = Robolectric.buildActivity(AppFilterListActivity::class.java).setup()
        val activity = controller.get()
        // Uses unmerged nodes so each label is its own text; the Test prefix drops every other
        // text on the screen.
        fun labels(of: AppFilterListActivity = activity) = nodes(of, merged = false).mapNotNull { it.text() }.filter { it.startsWith("Test ") }
        // Matches content descriptions by substring, not by equality.
        fun tap(description: String) = nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
            .config[SemanticsActions.OnClick].action!!.invoke().also { settle() }
        fun type(query: String) = nodes(activity).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query)).also { settle() }
        // Skips the nodes before the one whose text starts with the label, then takes the first
        // toggleable node after it. This relies on each row's checkbox coming after its label in
        // node order.
        fun check(label: String) = nodes(activity).dropWhile { it.text()?.startsWith(label) != true }
            .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // The rows are in alphabetical order by label even though zeta was installed first, and
        // the system app is absent.
        until(10) { settle(); labels() == listOf("Test alpha", "Test zeta") }

        // The query matches a label or a package name.
        tap("Search")
        type("alp")
        assertEquals(listOf("Test alpha"), labels())
        type("example.zeta")
        assertEquals(listOf("Test zeta"), labels())
        // Clears the query so both rows are back for the checks below.
        type("")

        // Alpha checked, zeta (stored) unchecked: the list is stored when the screen pauses.
        check("Test alpha")
        // Clicking the stored zeta unchecks it, so after the pause only alpha is left in the set.
        check("Test zeta")
        // Pausing triggers the write, and the store is polled because that write is asynchronous.
        controller.pause()
        until(10) { runBlocking { store.data.first()[PreferenceKeys.appFilterList] } == setOf("com.example.alpha") }

        // The menu's include-system-apps item stores the choice; the list then shows the system app.
        controller.resume()
        tap("More")
        // Clicks the item by its label once More has opened the menu.
        testing.click(activity, "Include system apps")
        until(10) { runBlocking { store.data.first()[PreferenceKeys.includeSystemApps] } == true }
        // A new activity reads the stored flag afresh, and the system app now sorts between alpha
        // and zeta.
        val again = Robolectric.buildActivity(AppFilterListActivity::class.java).setup().get()
        until(10) { settle(); labels(again) == listOf("Test alpha", "Test core", "Test zeta") }
    }
}
