/*
 * Grants a document tree through SafRequestingActivity, then follows the settings' Shared folders
 * row to SafListActivity. There it removes the tree with a long press and the Remove item, and
 * checks that Add a folder goes back to SafRequestingActivity. The list screen's dropdown keeps
 * the looper busy, so the waits after opening it use pump, which runs tasks in batches instead of
 * calling settle.
 */
package holmium.fnsync.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.settings.SafUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.click
import testing.nodes
import testing.settle

/** The settings' shared-folders row opens the list of granted trees; a long press there removes one. */
@RunWith(RobolectricTestRunner::class)
class SafListActivityTest {
    // An open dropdown polls its place on every frame, so the looper never idles: run a bounded number of tasks.
    private fun pump(done: () -> Boolean) {
        // Gives up after ten seconds, and the final assertion then fails the test if the condition
        // never held.
        val end = System.currentTimeMillis() + 10_000
        // Runs fifty tasks per round and tests the condition between rounds.
        while (!done() && System.currentTimeMillis() < end) repeat(50) { shadowOf(android.os.Looper.getMainLooper()).runOneTask() }
        assertTrue(done())
    }

    /**
     * Matches a substring in either the node's texts or its content descriptions; a missing
     * property counts as empty.
     */
    private fun SemanticsNode.says(text: String) = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { text in it }

    private fun node(activity: Activity, text: String) = nodes(activity, false).firstOrNull { it.says(text) }

    @Test
    fun grantedTreeIsListedAndALongPressRemovesIt() {
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AShared")
        // Only create runs, and that is enough for the activity to start the tree picker. Its
        // result is returned at once with the tree Uri.
        val request = Robolectric.buildActivity(SafRequestingActivity::class.java).create().get()
        shadowOf(request).receiveResult(shadowOf(request).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(tree))

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settle()
        click(settings, "Shared folders")
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(SafListActivity::class.java.name, opened.component!!.className)
        // Builds the list from the exact intent that the settings screen started.
        val list = Robolectric.buildActivity(SafListActivity::class.java, opened).setup().get()
        settle()
        // The path text itself may not take the long press, so this climbs its parents to the
        // first node that does.
        generateSequence(node(list, tree.path!!)!!) { it.parent }.first { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnLongClick].action!!.invoke()
        pump { node(list, "Remove") != null }
        click(list, "Remove")
        pump { node(list, tree.path!!) == null }
        // Removing the tree also drops its entry from SafUtils.fileCache.
        assertFalse(SafUtils.fileCache.containsKey(tree.toString()))

        click(list, "Add a folder")
        // Add a folder starts the request activity again.
        assertEquals(SafRequestingActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }
}
