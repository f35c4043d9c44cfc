/*
 * Opens MainActivity with no saved PCs and drives its QR scan. The tests cover the scan button and
 * the scan intent starting zxing's CaptureActivity, a scanned PC being accepted or refused in the
 * dialog, the dialog for a text that is not JSON, and the probe the screen sends on resume.
 * Scanner results come back through Robolectric's receiveResult. The PC side is read with
 * PcCompanion's await and connectionCount, and the phone side is read from AlivePcs and
 * SavedPeerMap. setUp pauses and keeps a restore function; tearDown unpauses, closes the PC and
 * calls that function.
 */
package holmium.fnsync.view

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.settings.AlivePcs
import app.viewmodel.SavedPeerMap
import com.journeyapps.barcodescanner.CaptureActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pc.PcCompanion
import testing.closeAll
import testing.mainScreenWithNoSavedPcs
import testing.connectAccepted
import testing.pause
import testing.settle
import testing.text
import testing.unpause
import testing.until
import testing.pcGivenPhoneCode

/** The main screen's QR scan (zxing's scanner, its result), the accept dialog, and the probe on resume. */
@RunWith(RobolectricTestRunner::class)
class QrScanTest {
    /**
     * A var because one test swaps in a PC given the code the screen shows; tearDown closes
     * whichever PC it holds.
     */
    private var pc = pcGivenPhoneCode("PC")

    /** Room refuses the main thread, which runs the test. */
    private fun saved() = runBlocking(Dispatchers.IO) { SavedPeerMap[pc.id] }

    private lateinit var restorePolicy: () -> Unit
    private lateinit var activity: MainActivity

    private fun nodes(merged: Boolean = true) = testing.nodes(activity, merged)
    private fun texts() = testing.texts(activity)
    private fun click(label: String) = testing.click(activity, label)

    @Before
    fun setUp() {
        pause()
        restorePolicy = mainScreenWithNoSavedPcs()
    }

    @After
    fun tearDown() {
        unpause()
        closeAll(pc)
        restorePolicy()
    }

    private fun open(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { activity = it; settle() }

    /** Taps the scan button and hands [text] back as zxing's result. */
    private fun scan(text: String) {
        click("Scan QR code")
        // Taking the started intent also removes it from the queue, so later checks see only new
        // starts.
        val request = shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
        settle()
    }

    @Test
    fun scanButtonAndTheScanActionStartZxingsScanner() {
        val first = open()
        click("Scan QR code")
        val request = shadowOf(first).nextStartedActivity
        assertEquals(CaptureActivity::class.java.name, request.component!!.className)
        assertEquals("QR_CODE", request.getStringExtra("SCAN_FORMATS"))

        // A second activity opened with the scan action starts the scanner on its own, without a
        // tap.
        val auto = open(Intent("scan").setClass(first, MainActivity::class.java))
        val scanner = shadowOf(auto).nextStartedActivity
        assertEquals(CaptureActivity::class.java.name, scanner.component!!.className)
        // The scan action opens the scanner once: the screen redrawn with its result opens no other.
        shadowOf(auto).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "text"))
        settle()
        // Returning the result starts nothing further.
        assertNull(shadowOf(auto).nextStartedActivity)
    }

    @Test
    fun pcGivenTheCodeTheTapShowsIsAcceptedInTheDialogSavedAndListedOnline() {
        open()
        // Tapping the code shows a fresh pairing code, and the new PC is then given that code.
        nodes().first { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        pc.close()
        // single fails unless exactly one text on the screen matches the code's form.
        pc = PcCompanion(0, "PC", texts().single { it.matches(Regex("[1234qweasdzxc]{10}")) })
        scan(pc.qrText())
        // The toast appears right after the scan, before the PC answers.
        assertEquals("Connecting…", ShadowToast.getTextOfLatestToast())
        // The PC must receive a connect message. The dialog then names the PC's id and the
        // loopback address.
        assertNotNull(pc.await("connect", 10))
        until(10) { settle(); "Allow PC (${pc.id}, 127.0.0.1) to connect?" in texts() }
        click("Yes")
        until(10) { saved() != null }
        // The accepted PC is held in AlivePcs with state 3.
        assertEquals(3, AlivePcs[pc.id]!!.state)
        // Listed online: the row's computer icon is drawn in full, not dimmed.
        var icon: SemanticsNode? = null
        until(10) {
            settle()
            icon = nodes(false).firstOrNull { it.text() == pc.id }?.parent?.children?.firstOrNull { SemanticsProperties.ContentDescription in it.config }
            icon != null
        }
        // The icon is at full opacity here, unlike an offline saved PC's icon.
        assertFalse(icon!!.layoutInfo.getModifierInfo().any { "alpha=0.5" in it.modifier.toString() })
    }

    @Test
    fun scannedPcRejectedInTheDialogIsClosed() {
        open()
        // The default pc was given the phone's code, so scanning it reaches the dialog.
        scan(pc.qrText())
        until(10) { settle(); texts().any { it.startsWith("Allow PC") } }
        click("No")
        // Refusing closes the connection, and the PC is neither kept in AlivePcs nor saved.
        until(10) { pc.connectionCount() == 0 }
        assertNull(AlivePcs[pc.id])
        assertNull(saved())
    }

    @Test
    fun textThatIsNotJsonShowsTheInvalidQrDialogToCopySendOrClear() {
        // A PC is connected so that the dialog's Send to PC has somewhere to send.
        connectAccepted(pc)
        open()
        scan("hello")
        // hello is not JSON, so the dialog shows it as text rather than treating it as a PC.
        assertTrue("Not a PC's QR code" in texts() && "hello" in texts())
        click("Copy")
        assertEquals("hello", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        assertFalse("Not a PC's QR code" in texts())

        scan("to the PC")
        click("Send to PC")
        assertEquals("to the PC", pc.await("text_cast", 5)!!.getString("text"))

        // OK closes the dialog and drops the text without copying or sending it.
        scan("again")
        click("OK")
        assertFalse("again" in texts())
    }

    @Test
    fun onResumeAPcSilentFor5SecondsIsDropped() {
        val client = connectAccepted(pc)
        // The PC stops answering, so the hello sent on resume gets no reply.
        pc.answering = false
        open()
        assertNotNull(pc.await("hello", 5))
        // With no answer, the client reaches state 4, the connection closes, and the PC leaves
        // AlivePcs.
        until(10) { client.state == 4 && pc.connectionCount() == 0 }
        assertNull(AlivePcs[pc.id])
    }
}
