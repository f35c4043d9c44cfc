/*
 * Sends text casts, lock commands, shares and selected text to one of two connected PCs and checks
 * that the chosen PC gets the message and the other gets none. Both PCs are accepted and connected
 * through connectBoth, and only waits on the chosen one, then briefly on the other. share builds a
 * selection activity, waits until both PCs are listed, clicks the chosen row and OK through
 * Compose semantics actions, and requires the screen to finish. SharedFiles serves content Uris
 * the way another app's share would, so file offers and file data can be checked byte for byte.
 */
package holmium.fnsync.system_integration

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.util.Base64
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.mirivo.BaseSelectionActivity
import app.settings.EventCenter
import holmium.fnsync.ngp.R
import holmium.fnsync.view.LockSelectedPcsAction
import holmium.fnsync.view.TextCastActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import pc.PcCompanion
import testing.click
import testing.closeAll
import testing.connectAccepted
import testing.nodes
import testing.pause
import testing.settle
import testing.text
import testing.unpause
import testing.until
import testing.pcGivenPhoneCode

/** Text cast, lock, shares and selected text reach the chosen one of two connected PC stand-ins and not the other. */
@RunWith(RobolectricTestRunner::class)
class SendToPcsTest {
    private val a = pcGivenPhoneCode("PC A")
    private val b = pcGivenPhoneCode("PC B")

    @Before
    fun setUp() = pause()

    @After
    fun tearDown() {
        unpause()
        closeAll(a)
        b.close()
    }

    private fun connectBoth() {
        connectAccepted(a)
        connectAccepted(b)
        // An empty block run on EventCenter's dispatcher returns only after the dispatcher reaches
        // it, so the handlers registered there before it are in place.
        runBlocking(EventCenter.dispatcher) {} // the file handlers are registered on this thread
    }

    /** [to] got a message of [type], [other] none. */
    private fun only(to: PcCompanion, other: PcCompanion, type: String): JSONObject {
        // The chosen PC waits the full limit; the other waits only 1, since the absence of a
        // message is all that is checked there.
        val msg = to.await(type, 10)!!
        assertNull(other.await(type, 1))
        return msg
    }

    /** Starts a share screen; with two PCs it asks which: both are listed, [pc]'s row and OK are clicked. */
    private fun share(cls: Class<out BaseSelectionActivity>, intent: Intent, pc: PcCompanion) {
        val screen = Robolectric.buildActivity(cls, intent).setup()
        val activity = screen.get()
        fun click(match: (SemanticsNode) -> Boolean) {
            nodes(activity).first { SemanticsActions.OnClick in it.config && match(it) }.config[SemanticsActions.OnClick].action!!.invoke()
            settle()
        }
        // Each listed row begins with the PC's name and id, followed by a date, so a row is
        // matched by that prefix.
        val rows = listOf(a, b).map { "${it.name}, ${it.id}, " } // name, id, date
        // settle runs on every poll so the list can recompose while waiting for both rows.
        until(10) { settle(); rows.all { row -> nodes(activity).any { it.text()?.startsWith(row) == true } } }
        click { it.text()?.startsWith("${pc.name}, ") == true }
        // The OK button is found by its content description, since it has no text.
        click { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("OK") }
        assertTrue(activity.isFinishing)
        // The screen is taken through its remaining lifecycle so it does not outlive the share.
        screen.pause().stop().destroy()
    }

    @Test
    fun castTextAndLockReachTheChosenPc() {
        connectBoth()
        // The text cast dialog opens with the clipboard's text in its field; its Send sends it.
        val app = RuntimeEnvironment.getApplication()
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", "cast"))
        // The pc_target extra names PC A as the only target of the cast.
        val screen = Robolectric.buildActivity(TextCastActivity::class.java, Intent().putExtra("pc_target", arrayOf(a.id))).setup()
        val cast = screen.get()
        // Waits until the text field shows the clipboard text before pressing Send.
        until(10) { settle(); nodes(cast).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "cast" } }
        click(cast, cast.getString(R.string.send_to_pc))
        assertEquals("cast", only(a, b, "text_cast").getString("text"))
        assertEquals(cast.getString(R.string.sent), ShadowToast.getTextOfLatestToast())
        assertTrue(cast.isFinishing)
        screen.pause().stop().destroy()

        // The lock action gets a selection holding only PC B's id, so only B should receive
        // lock_screen.
        LockSelectedPcsAction(SnapshotStateMap<String, Unit>().apply { put(b.id, Unit) }, d1.c_2.Y(true)).invoke()
        only(b, a, "lock_screen")
    }

    @Test
    fun sharedTextFilesAndSelectedTextReachTheChosenPc() {
        connectBoth()
        share(IntentReceiverActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "shared"), a)
        assertEquals("shared", only(a, b, "text_cast").getString("text"))

        // Registers the provider under the authority "shared", which the content Uris below point
        // to.
        Robolectric.setupContentProvider(SharedFiles::class.java, "shared")
        val one = Uri.parse("content://shared/one.txt")
        share(IntentReceiverActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, one), b)
        val offer = only(b, a, "file_transfer_request_to").getJSONArray("files").getJSONObject(0)
        // bytes gives "one bytes" for one.txt, 9 bytes, so the offer carries the name, the
        // provider's type and length 9.
        assertEquals("one.txt text/plain 9", "${offer["name"]} ${offer["mime"]} ${offer["length"]}")
        // PC B accepts the offer by echoing its key with a count of 1 and a length of 9; the phone
        // then sends the content as Base64 in file_transfer_data.
        b.sendToAll(JSONObject().put("msgtype", "file_transfer_meta").put("key", offer["key"]).put("count", 1).put("length", 9))
        val bytes = Base64.decode(b.await("file_transfer_data", 10)!!.getString("binary"), Base64.DEFAULT)
        assertArrayEquals(SharedFiles.bytes(one), bytes)

        val two = arrayListOf(one, Uri.parse("content://shared/two.txt"))
        share(IntentReceiverActivity::class.java,
            Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/plain").putParcelableArrayListExtra(Intent.EXTRA_STREAM, two), a)
        val files = only(a, b, "file_transfer_request_to").getJSONArray("files")
        // Both files are offered in one request, in the order the Uris were shared.
        assertEquals("one.txt two.txt", "${files.getJSONObject(0)["name"]} ${files.getJSONObject(1)["name"]}")

        // Selected text arrives through ACTION_PROCESS_TEXT and goes to the PC picked on the same
        // selection screen.
        share(TextCastContextMenuActivity::class.java,
            Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, "selected"), b)
        assertEquals("selected", only(b, a, "text_cast").getString("text"))
    }

    @Test
    fun shareWithNoPcConnectedToastsAndFinishes() {
        // No PC is connected here, so the share screen shows a toast and finishes without listing
        // anything.
        val activity = Robolectric.buildActivity(IntentReceiverActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "shared")).setup().get()
        assertEquals(activity.getString(R.string.no_pc_connected), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    /** Another app's files as a share hands them over: content Uris with a name, a size and a type. */
    class SharedFiles : ContentProvider() {
        companion object {
            /**
             * Content is the file name before the first dot plus " bytes": two.txt gives "two
             * bytes", 9 bytes long.
             */
            fun bytes(uri: Uri) = "${uri.lastPathSegment!!.substringBefore('.')} bytes".toByteArray()
        }

        override fun onCreate() = true
        override fun getType(uri: Uri) = "text/plain"
        /**
         * Returns one row with the last path segment as the display name and the length of bytes
         * as the size, matching what openFile serves.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                addRow(arrayOf(uri.lastPathSegment, bytes(uri).size.toLong()))
            }
        /**
         * The content is written to a cache file of the same name, and that file is opened
         * read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!).apply { writeBytes(bytes(uri)) },
                ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Writes are not served: insert returns null, while delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
