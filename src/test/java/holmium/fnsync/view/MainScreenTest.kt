/*
 * Opens MainActivity with no saved PCs and exercises its pairing code, its Known PCs list and the
 * connect pane's Instructions dialog through Compose semantics. Saved PCs are written and read
 * through SavedPeerMap's Room DAO on the IO dispatcher. A PcCompanion accepted over the network
 * makes its row show as online. setUp pauses and keeps the function that mainScreenWithNoSavedPcs
 * returns; tearDown calls that function last, after unpausing and closing the PC.
 */
package holmium.fnsync.view

import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.peers.IpList
import app.peers.SavedPeer
import app.viewmodel.SavedPeerMap
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import pairing.PairingInfo
import testing.closeAll
import testing.mainScreenWithNoSavedPcs
import testing.connectAccepted
import testing.pause
import testing.settle
import testing.text
import testing.unpause
import testing.until
import testing.pcGivenPhoneCode

/** The main screen's pairing code, its known-PCs list with the row menu, and the connect pane's help dialog. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * A PC given the phone's code; each test instance gets its own, and tearDown closes it.
     */
    private val pc = pcGivenPhoneCode("PC")
    /**
     * A getter, so the DAO is looked up again on every use.
     */
    private val dao get() = SavedPeerMap.database.savedPeerDao()

    /** Room refuses the main thread, which runs the test. */
    private fun <T> db(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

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

    /**
     * Stores the activity for the helpers and settles once, so the first frame is composed before
     * any lookup.
     */
    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity = it; settle() }

    /** The row of the saved PC named [name] (its clickable line holds name, id and date). */
    private fun row(name: String): SemanticsNode = nodes().first { SemanticsActions.OnLongClick in it.config && it.text()?.startsWith("$name, ") == true }

    /** Opens the row's menu and picks [item]. */
    private fun menu(name: String, item: String) {
        // The row's first clickable child opens its menu; the item is then clicked by its label.
        row(name).children.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        click(item)
    }

    /** Whether the row's computer icon is drawn dimmed (at half opacity). */
    private fun dimmed(name: String): Boolean {
        var icon: SemanticsNode? = null
        // The row may not be composed yet, so this retries until the name's sibling with a content
        // description appears.
        until(5) {
            settle()
            // The icon is the name text's sibling under the same parent, found among the unmerged
            // nodes.
            icon = nodes(false).firstOrNull { it.text() == name }?.parent?.children?.firstOrNull { SemanticsProperties.ContentDescription in it.config }
            icon != null
        }
        // Reads the alpha from the modifier's string form, so the check depends on how that
        // modifier prints itself.
        return icon!!.layoutInfo.getModifierInfo().any { "alpha=0.5" in it.modifier.toString() }
    }

    @Test
    fun tapShowsANewPairingCodeLongPressMakesAHiddenOne() {
        open()
        // The first long-clickable node is the pairing code; a plain click shows a new code.
        nodes().first { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        val shown = PairingInfo.password
        // Ten characters, each one of the thirteen listed.
        assertTrue(shown.matches(Regex("[1234qweasdzxc]{10}")))
        assertTrue(shown in texts())

        // A long press makes a new code without showing it, so neither the old code nor the new
        // one is on the screen.
        nodes().first { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnLongClick].action!!.invoke()
        settle()
        assertNotEquals(shown, PairingInfo.password)
        assertFalse(shown in texts() || PairingInfo.password in texts())
    }

    @Test
    fun savedPcsAreListedOfflineDimmedAndRenamed() {
        // Saves a PC that never connects, so its row is listed as offline.
        db { dao.insert(SavedPeer("laptop-id", "Laptop", "secret", Date(), IpList())) }
        open()
        until(5) { settle(); "Known PCs" in texts() }
        // With a saved PC present, the list takes the place of the connect pane's instructions.
        assertFalse("Instructions" in texts())
        assertTrue(dimmed("Laptop"))

        menu("Laptop", "Rename")
        val field = nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Desk"))
        settle()
        click("OK")
        // Room is checked first and the screen second, so both the stored name and the row's text
        // must change.
        until(5) { db { dao.findByUuid("laptop-id") }?.name == "Desk" }
        until(5) { settle(); nodes().any { it.text()?.startsWith("Desk, ") == true } }
    }

    @Test
    fun forgettingAnOnlinePcClosesItsConnectionAndDeletesItsRow() {
        // Connecting saves the PC. The wait covers that asynchronous write before the screen
        // opens.
        connectAccepted(pc)
        until(10) { db { dao.findByUuid(pc.id) } != null }
        open()
        assertFalse(dimmed("PC"))

        menu("PC", "Forget")
        assertTrue("Forget PC?" in texts())
        click("Yes")
        // Forgetting drops the connection and deletes the row. Both are polled together because
        // they finish asynchronously.
        until(10) { pc.connectionCount() == 0 && db { dao.findByUuid(pc.id) } == null }
        until(5) { settle(); nodes().none { it.text()?.startsWith("PC, ") == true } }
    }

    @Test
    fun helpDialogOfTheFullConnectPaneCopiesTheReleaseLink() {
        open()
        // With no saved PCs, the full connect pane shows the Instructions entry.
        click("Instructions")
        assertTrue(activity.getString(holmium.fnsync.ngp.R.string.help_text) in texts())
        click("Copy PC app link")
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        // Only the start of the copied text is checked.
        assertTrue(clip.getItemAt(0).text.startsWith("https://"))
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        // Copying also closes the dialog.
        assertFalse(activity.getString(holmium.fnsync.ngp.R.string.help_text) in texts())
    }
}
