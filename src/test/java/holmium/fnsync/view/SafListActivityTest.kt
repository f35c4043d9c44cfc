package holmium.fnsync.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.settings.SafUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings' shared-folders row opens the list of granted trees; a long press there removes one. */
@RunWith(RobolectricTestRunner::class)
class SafListActivityTest {
    private fun idle() = repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    // An open dropdown polls its place on every frame, so the looper never idles: run a bounded number of tasks.
    private fun pump(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) repeat(50) { shadowOf(android.os.Looper.getMainLooper()).runOneTask() }
        assertTrue(done())
    }

    /** The semantics nodes of every window (the dropdown is a window of its own). */
    private fun nodes(): List<SemanticsNode> {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val windows = WindowManagerGlobal.getInstance().let { w -> w.viewRootNames.map { w.getRootView(it) } }
        return windows.mapNotNull { find(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
    }

    private fun SemanticsNode.says(text: String) = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { text in it }

    private fun node(text: String) = nodes().firstOrNull { it.says(text) }

    private fun click(text: String) {
        var n: SemanticsNode? = node(text)!!
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun grantedTreeIsListedAndALongPressRemovesIt() {
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AShared")
        val request = Robolectric.buildActivity(SafRequestingActivity::class.java).create().get()
        shadowOf(request).receiveResult(shadowOf(request).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(tree))

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        idle()
        click("Shared folders")
        idle()
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(SafListActivity::class.java.name, opened.component!!.className)
        val list = Robolectric.buildActivity(SafListActivity::class.java, opened).setup().get()
        idle()
        var card: SemanticsNode? = node(tree.path!!)!!
        while (card!!.config.getOrNull(SemanticsActions.OnLongClick) == null) card = card.parent
        card.config[SemanticsActions.OnLongClick].action!!.invoke()
        pump { node("Remove") != null }
        click("Remove")
        pump { node(tree.path!!) == null }
        assertFalse(SafUtils.fileCache.containsKey(tree.toString()))

        click("Add a folder")
        idle()
        assertEquals(SafRequestingActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }
}
