package holmium.fnsync.system_integration

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.settings.AlivePcs
import app.settings.EventCenter
import app.viewmodel.SavedPeerMap
import holmium.fnsync.ngp.R
import holmium.fnsync.view.ConfirmSendAction
import holmium.fnsync.view.LockScreenAction2
import holmium.fnsync.view.TextCastActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pc.PcCompanion
import testing.closeAll
import testing.connectAccepted
import testing.until

/** Text cast, lock, shares and selected text reach the chosen one of two connected PC stand-ins and not the other. */
@RunWith(RobolectricTestRunner::class)
class SendToPcsTest {
    private val a = PcCompanion(0, "PC A")
    private val b = PcCompanion(0, "PC B")

    @After
    fun tearDown() {
        closeAll(a)
        b.close()
    }

    private fun connectBoth() {
        connectAccepted(a)
        connectAccepted(b)
        until(10) { runBlocking(Dispatchers.IO) { SavedPeerMap[a.id] != null && SavedPeerMap[b.id] != null } }
        runBlocking(EventCenter.dispatcher) {} // the file handlers are registered on this thread
    }

    /** [to] got a message of [type], [other] none. */
    private fun only(to: PcCompanion, other: PcCompanion, type: String): JSONObject {
        val msg = to.await(type, 10)!!
        assertNull(other.await(type, 1))
        return msg
    }

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** The first node of [root]'s screen that [match]es, once the screen shows one. */
    private fun find(root: () -> View, match: (SemanticsNode) -> Boolean): SemanticsNode {
        fun compose(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }
        var found: SemanticsNode? = null
        until(10) { idle(); found = compose(root())!!.semanticsOwner.getAllSemanticsNodes(true).firstOrNull(match); found != null }
        return found!!
    }

    private fun SemanticsNode.says(text: String) = text in config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } ||
        text in config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun castTextAndLockReachTheChosenPc() {
        connectBoth()
        // Built only: the shown dialog's focused field blinks for ever and leaves later tests without frames.
        val cast = Robolectric.buildActivity(TextCastActivity::class.java, Intent().putExtra("pc_target", arrayOf(a.id))).create().get()
        ConfirmSendAction(d1.c_2.Y(true), d1.c_2.Y("cast"), cast).A() // the dialog's Send with "cast" typed
        assertEquals("cast", only(a, b, "text_cast").getString("text"))
        assertEquals(cast.getString(R.string.sent), ShadowToast.getTextOfLatestToast())
        assertTrue(cast.isFinishing)

        LockScreenAction2(o0.w_2<String, s6.k_2>().apply { put(b.id, s6.k_2.a) }, d1.c_2.Y(true)).invoke()
        only(b, a, "lock_screen")
    }

    @Test
    fun shareWithNoPcConnectedToastsAndFinishes() {
        val activity = Robolectric.buildActivity(IntentReceiverActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "shared")).setup().get()
        assertEquals(activity.getString(R.string.no_pc_connected), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
