/*
 * Runs MainActivity under Robolectric against a PcCompanion given the code that PairingInfo shows.
 * The helpers read the saved PC on IO and click buttons by their label through the view tree. The
 * tests cover the code and phone id display, new code and copy, pairing through the accept dialog
 * into the peer list and eviction, the cleanup of old pairing entries at start, and stopping the
 * foreground service. tearDown clears AlivePcs.activity, turns pairing back on and closes the PC
 * so each test starts clean.
 */
package holmium.fnsync

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.peers.SavedPeer
import app.settings.AlivePcs
import app.settings.Client
import app.settings.PhoneState
import app.viewmodel.SavedPeerMap
import holmium.fnsync.ngp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pairing.PairingInfo
import pc.PcCompanion
import sync.core.PeerStore
import testing.closeAll
import testing.until

/** The oldest screen, its peer list and its service, against the PC stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** The stand-in, given the code the oldest screen shows (made when it opens) once a test first uses it. */
    private val pc by lazy { PcCompanion(0, "PC", PairingInfo.password) }

    @After
    fun tearDown() {
        // Cleared so that AlivePcs holds no activity from this test.
        AlivePcs.activity = null
        PairingInfo.enabled = true
        closeAll(pc)
    }

    private fun saved(): SavedPeer? = runBlocking(Dispatchers.IO) { SavedPeerMap[pc.id] }

    /** Clicks the button with that label, as a user would (the layout's android:onClick). */
    private fun click(activity: Activity, label: Int) {
        val text = activity.getString(label)
        // Depth-first search from the content root for the first Button whose text equals the
        // label.
        fun find(v: View): View? = if (v is Button && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // performClick returns true only when a click listener ran, so the assertion shows the
        // button is wired.
        assertTrue(find(activity.findViewById(android.R.id.content))!!.performClick())
    }

    @Test
    fun showsCodeAndPhoneIdMakesNewCodeAndCopiesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val codeBox = activity.findViewById<TextView>(R.id.con_code)
        val first = codeBox.text.toString()
        // The code made when the screen opens must be exactly ten characters drawn from those
        // thirteen.
        assertTrue(first.matches(Regex("[1234qweasdzxc]{10}")))
        val idView = activity.findViewById<View>(R.id.local_id_view)
        // The phone id row shows PhoneState.phoneId in its description view.
        assertEquals(PhoneState.phoneId, idView.findViewById<TextView>(R.id.description).text.toString())

        click(activity, R.string.new_code)
        // The new code button must change the shown text.
        assertNotEquals(first, codeBox.text.toString())
        click(activity, R.string.copy)
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        // Copy puts the current code on the clipboard and shows the copied toast.
        assertEquals(codeBox.text.toString(), clip.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun acceptedPcIsListedOnlineAndEvictForgetsIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Client(JSONObject(pc.qrText()), null, "")
        // Building a client from the QR text starts pairing, and the accept dialog appears
        // asynchronously, so the test polls for it.
        until(10) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Pressing the positive button accepts the PC, which is then saved asynchronously.
        until(10) { saved() != null }

        val list = activity.findViewById<PeersListControl>(R.id.connected_pcs)
        val row = list.getChildAt(0)
        // The first row shows the PC's id, its name and the online drawable.
        assertEquals(pc.id, row.findViewById<TextView>(R.id.peerid).text.toString())
        assertEquals("PC", row.findViewById<TextView>(R.id.peer_name).text.toString())
        val status = row.findViewById<ImageView>(R.id.status).drawable
        assertEquals(R.drawable.online, shadowOf(status).createdFromResId)

        // Eviction removes the row and the live connection at once, while the database delete and
        // the PC's disconnect finish later and are polled.
        row.findViewById<Button>(R.id.evict).performClick()
        assertNull(list.findViewById(R.id.peerid))
        assertNull(AlivePcs[pc.id])
        until(10) { saved() == null && pc.connectionCount() == 0 }

        // Paired again, it gets a new row in place of the empty list's placeholder.
        val dialog = ShadowDialog.getLatestDialog()
        Client(JSONObject(pc.qrText()), null, "")
        until(10) { ShadowDialog.getLatestDialog().let { it !== dialog && it.isShowing } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until(10) { list.findViewById<TextView>(R.id.peerid) != null }
        // The list then holds only the new row.
        assertEquals(1, list.childCount)
        assertEquals(pc.id, list.getChildAt(0).findViewById<TextView>(R.id.peerid).text.toString())
    }

    @Test
    fun pairingEntriesOlderThanTenHoursAreDroppedAtStart() {
        val app = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        // 11 * 3600000 ms is 11 hours, past the ten-hour limit, while 3600000 ms is one hour, so
        // only recent should survive.
        for ((id, age) in listOf("old" to 11 * 3600000L, "recent" to 3600000L)) {
            // commit writes synchronously, so the entries are on disk before the activity starts.
            app.getSharedPreferences("key_code", Context.MODE_PRIVATE).edit().putString(id, "code").commit()
            app.getSharedPreferences("insertion_time", Context.MODE_PRIVATE).edit().putLong(id, now - age).commit()
            app.getSharedPreferences("peer_name", Context.MODE_PRIVATE).edit().putString(id, "PC").commit()
        }
        PeerStore.context = null // as at the app's start
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Reading the lateinit fields here shows the activity has set up PeerStore; each of the
        // three files must keep only recent.
        assertEquals(setOf("recent"), PeerStore.keyCodes.all.keys)
        assertEquals(setOf("recent"), PeerStore.times.all.keys)
        assertEquals(setOf("recent"), PeerStore.names.all.keys)
    }

    @Test
    fun shutdownStopsItsService() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Setup starts ForegroundService, and the shadow application records the intent.
        val started = app.nextStartedService
        assertEquals(ForegroundService::class.java.name, started.component!!.className)
        // Builds the service from that intent and sends a start command so it goes to the
        // foreground.
        val service = Robolectric.buildService(ForegroundService::class.java, started).create().startCommand(0, 1)
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)

        click(activity, R.string.shutdown_service)
        // Shutdown must stop ForegroundService and finish the activity.
        assertEquals(ForegroundService::class.java.name, app.nextStoppedService.component!!.className)
        assertTrue(activity.isFinishing)
        // The shadow only records the stop, so the test destroys the service itself.
        service.destroy()
    }
}
