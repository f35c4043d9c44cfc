/*
 * Pairs a PcCompanion with the phone, then launches IntentReceiverActivity with a shared text and
 * TextCastContextMenuActivity with selected text. After each launch it waits on the PC for a
 * text_cast message carrying that text. The selected-text activity also puts its text on the
 * clipboard and finishes itself. Each test instance gets its own PC, which tearDown closes.
 */
package holmium.fnsync.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.settings.AlivePcs
import app.settings.Client
import holmium.fnsync.ui.system_integration.IntentReceiverActivity
import holmium.fnsync.ui.system_integration.TextCastContextMenuActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.closeAll
import testing.connectAccepted
import testing.until
import testing.pcGivenPhoneCode

/** The tabs version's share and selected-text activities send to the connected PC. */
@RunWith(RobolectricTestRunner::class)
class SystemIntegrationTest {
    private val pc = pcGivenPhoneCode("PC")

    @After
    fun tearDown() = closeAll(pc)

    @Test
    fun sharedAndSelectedTextReachTheConnectedPc() {
        // Both activities send to the connected PC, so the connection must be accepted before
        // either one starts.
        connectAccepted(pc)

        Robolectric.buildActivity(IntentReceiverActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "shared")).setup()
        // Waits for a text_cast message with a limit of 5; the !! fails the test if none arrives.
        assertEquals("shared", pc.await("text_cast", 5)!!.getString("text"))

        val menu = Robolectric.buildActivity(TextCastContextMenuActivity::class.java,
            Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, "selected")).setup().get()
        // The same message type arrives a second time, now carrying the selected text.
        assertEquals("selected", pc.await("text_cast", 5)!!.getString("text"))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("selected", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The activity finishes once it has sent the text and copied it.
        assertTrue(menu.isFinishing)
    }
}
