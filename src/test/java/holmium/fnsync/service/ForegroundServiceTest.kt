package holmium.fnsync.service

import android.app.Notification
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.BatteryManager
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.peers.IpList
import app.peers.SavedPeer
import app.settings.AlivePcs
import app.settings.Client
import app.settings.EventCenter
import app.settings.PreferenceKeys
import connectivity.NetworkStateCallback
import holmium.fnsync.system_integration.SendClipboardTextActivity
import app.viewmodel.SavedPeerMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import o6.PowerStatusReceiver
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import testing.closeAll
import testing.connectAccepted
import testing.until
import testing.pcGivenPhoneCode
import java.util.Date

/** The foreground service and what hangs on it, with the PC stand-in connected on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class ForegroundServiceTest {
    private val pc = pcGivenPhoneCode("PC")
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept so that start hands later commands to the same service and tearDown can destroy it;
     * null means no service was started.
     */
    private var service: ServiceController<ForegroundService>? = null

    @After
    fun tearDown() {
        service?.destroy()
        closeAll(pc)
    }

    /**
     * Unlike a clearing edit, this keeps every value already stored, so changes pile up over a
     * test.
     */
    private fun settings(change: (MutablePreferences) -> Unit) = runBlocking { PreferenceKeys.dataStore(app).edit { change(it) } }

    /** The stand-in, accepted (and so saved) and connected. */
    private fun connect(): Client {
        // Startup auto-connect is turned off so starting the service does not dial saved PCs by
        // itself; the dialing test turns it back on.
        settings { it[PreferenceKeys.autoConnectOnStartup] = false }
        return connectAccepted(pc)
    }

    /**
     * A null command gives a plain start intent with no "cmd" extra.
     */
    private fun command(cmd: String?) = Intent(app, ForegroundService::class.java).apply { cmd?.let { putExtra("cmd", it) } }

    /** Starts the service (or hands it a command) and waits for its notification. */
    private fun start(cmd: String? = null): Notification {
        // The previous notification is remembered so that the wait below succeeds only on a newly
        // built one, not on the old object.
        val old = service?.let { shadowOf(it.get()).lastForegroundNotification }
        // The controller is created once; startCommand then delivers the intent with start id 1,
        // whether the service is new or already running.
        service = (service ?: Robolectric.buildService(ForegroundService::class.java).create()).withIntent(command(cmd)).startCommand(0, 1)
        until(5) { shadowOf(service!!.get()).lastForegroundNotification.let { it != null && it !== old } }
        return shadowOf(service!!.get()).lastForegroundNotification
    }

    @Test
    fun notificationFollowsTapActionAndButtonsAndIsRebuiltOnUpdate() {
        settings {
            it[PreferenceKeys.notificationAction] = "send_clipboard_text"
            it[PreferenceKeys.shortcutButtons] = setOf("send_clipboard_text", "main_page", "shutdown", "scan_qr_code")
        }
        var n = start()
        assertEquals(app.getString(holmium.fnsync.ngp.R.string.app_title), shadowOf(n).contentTitle)
        assertEquals(SendClipboardTextActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
        // The buttons appear in the same order as this set lists them, each with its English
        // title.
        assertEquals(listOf("Send clipboard", "Open app", "Stop the service", "Scan QR code"), n.actions.map { it.title.toString() })
        // The third button, "Stop the service", carries the stop command.
        assertEquals("stop", shadowOf(n.actions[2].actionIntent).savedIntent.getStringExtra("cmd"))

        settings {
            it[PreferenceKeys.notificationAction] = "scan_qr_code"
            it[PreferenceKeys.shortcutButtons] = setOf("shutdown")
        }
        // update_notification makes the running service rebuild its notification from the changed
        // settings.
        n = start("update_notification")
        // With scan_qr_code as the tap action, the tap intent's action is "scan".
        assertEquals("scan", shadowOf(n.contentIntent).savedIntent.action)
        assertEquals(listOf("Stop the service"), n.actions.map { it.title.toString() })
    }

    @Test
    fun stopClosesEveryPcAndStopsTheService() {
        connect()
        start()
        // The stop command comes in as a second start, id 2, on the running service.
        service!!.withIntent(command("stop")).startCommand(0, 2)
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
        // Stopping empties the set of alive PCs, and the PC then sees no remaining connection.
        assertTrue(AlivePcs.isEmpty())
        until(5) { pc.connectionCount() == 0 }
    }

    @Test
    fun stopReachingAFreshServiceStopsItWithoutTheSetupItNeverRan() {
        // As in a fresh process, where the network callback was never registered: unregistering it throws.
        (ShadowConnectivityManager::class.java.getDeclaredField("historicallyRegisteredCallbacks")
            .apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        connectivity.setStrictUnregistration(true)
        try {
            // The stop command is the very first start this service gets, so the service never ran
            // its usual setup before stopping.
            service = Robolectric.buildService(ForegroundService::class.java).create().withIntent(command("stop")).startCommand(0, 1)
            assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
            service!!.destroy()
        } finally {
            // Cleared so tearDown does not destroy the service a second time.
            service = null
            connectivity.setStrictUnregistration(false)
        }
    }

    @Test
    fun firstStartDialsSavedPcsAndANetworkChangeDialsADroppedOneAgain() {
        // A saved PC with no address is passed over; the others are still dialled.
        val dao = SavedPeerMap.database.savedPeerDao()
        // A saved peer with no addresses is added next to the real one; the dial below has to go
        // past it.
        runBlocking(Dispatchers.IO) { dao.insert(SavedPeer("-", "No address", "", Date(), IpList())) }
        val first = connect()
        // Waits until the accepted PC shows up among the saved peers, so it can be dialled from
        // there.
        until(10) { runBlocking(Dispatchers.IO) { SavedPeerMap[pc.id] } != null }
        first.close()
        assertNotNull(pc.await("connect", 5))
        // Startup auto-connect is turned on, so the first start dials every saved PC that has
        // addresses.
        settings { it[PreferenceKeys.autoConnectOnStartup] = true }
        start()
        assertNotNull(pc.await("connect", 10))
        until(10) { AlivePcs[pc.id]?.state == 3 }

        // Dropping the link and then reporting a new network makes the service dial the PC again.
        AlivePcs[pc.id]!!.close()
        NetworkStateCallback.onAvailable(ShadowNetwork.newInstance(1))
        assertNotNull(pc.await("connect", 10))
        until(10) { AlivePcs[pc.id]?.state == 3 }
        // Removes the no-address peer inserted at the start.
        runBlocking(Dispatchers.IO) { dao.deleteByUuid("-") }
    }

    @Test
    fun bootStartsTheServiceOnlyWhenNotRunning() {
        // A boot broadcast while the service is not running starts it.
        StartOnBootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(ForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // With the running flag set, the same broadcast starts nothing; the flag is reset before
        // the assertion so it stays false after this test even if that assertion fails.
        ForegroundService.running = true
        StartOnBootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        ForegroundService.running = false
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun tileOpensTheClipboardSenderWhichSendsTheClipboardTextWithOrWithoutConfirmation() {
        connect()
        // Confirmation hidden: the sender sends the clipboard text at once, with no dialog.
        settings { it[PreferenceKeys.hideClipboardConfirmation] = true }
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", "from the tile"))
        // A tile click only opens the clipboard sender activity; the sending happens in that
        // activity.
        Robolectric.buildService(SendTextTileService::class.java).create().get().onClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SendClipboardTextActivity::class.java.name, opened.component!!.className)

        // Focus is given to the window because Android lets only the focused app read the
        // clipboard, so the send is expected after it.
        Robolectric.buildActivity(SendClipboardTextActivity::class.java, opened).setup().windowFocusChanged(true)
        assertEquals("from the tile", pc.await("text_cast", 5)!!.getString("text"))
        assertEquals("Sent", ShadowToast.getTextOfLatestToast())

        // With the confirmation on (the default), the send dialog opens on the clipboard text; OK sends it as edited.
        settings { it[PreferenceKeys.hideClipboardConfirmation] = false }
        val sender = Robolectric.buildActivity(SendClipboardTextActivity::class.java, opened).setup().windowFocusChanged(true).get()
        // With the confirmation on, nothing is sent while the dialog is open.
        assertNull(pc.await("text_cast", 1))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val field = dialog.findViewById<EditText>(holmium.fnsync.ngp.R.id.edit_text)!!
        assertEquals("from the tile", field.text.toString())
        field.setText("edited")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the work the OK click posted on the main looper before checking what the PC
        // received.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("edited", pc.await("text_cast", 5)!!.getString("text"))
        assertTrue(sender.isFinishing)
    }

    @Test
    fun clipboardChangeReachesThePcOnlyWithClipboardSyncOnAndNotPaused() {
        connect()
        start()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        // Clipboard sync is turned on after start, so the running service has to pick up the
        // change.
        settings { it[PreferenceKeys.featureClipboardSync] = true }
        clipboard.setPrimaryClip(ClipData.newPlainText("", "synced"))
        assertEquals("synced", pc.await("phone_clipboard_data_sync", 5)!!.getString("text"))

        // The pause command stops forwarding clipboard changes while the service stays running.
        start("pause")
        clipboard.setPrimaryClip(ClipData.newPlainText("", "paused"))
        assertNull(pc.await("phone_clipboard_data_sync", 1))

        // After resume, only the setting is off, so the missing message shows that the setting
        // alone blocks forwarding.
        start("resume")
        settings { it[PreferenceKeys.featureClipboardSync] = false }
        clipboard.setPrimaryClip(ClipData.newPlainText("", "kept"))
        assertNull(pc.await("phone_clipboard_data_sync", 1))
    }

    @Test
    fun pcRequestsScreenLockedNotifiesAndPhoneStateIsAnsweredFromTheBattery() {
        connect()
        start()
        // The service registers its handler on EventCenter's own thread: wait for it before the PC speaks.
        until(5) { EventCenter.handlersByKey[EventCenter.handlerKey(null, "screen_locked")]?.isNotEmpty() == true }
        pc.sendToAll(JSONObject().put("msgtype", "screen_locked"))
        var notify: Intent? = null
        until(10) {
            // Started-service intents are drained until one carries the send_notification command;
            // once found, it is kept across later polls.
            notify = notify ?: generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.getStringExtra("cmd") == "send_notification" }
            notify != null
        }
        // That intent is handed to the running service, as the system would, which then shows the
        // notification.
        service!!.withIntent(notify).startCommand(0, 2)
        val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        assertTrue(shown.any { shadowOf(it).contentTitle == "PC locked its screen" })

        // A sticky battery broadcast with level 42 of scale 100 makes the reply 42.0 percent, and
        // the charging status makes is_charging true.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        pc.sendToAll(JSONObject().put("msgtype", "request_phone_state"))
        val reply = pc.await("reply_phone_state", 5)!!
        assertEquals(42.0, reply.getDouble("battery_percentage"), 0.01)
        assertTrue(reply.getBoolean("is_charging"))
    }

    @Test
    fun unplugLocksThePcsAfterTheDelayUnlessPowerReturnsFirst() {
        connect()
        // Locking on unplug starts off and is turned on only after start, so the running service
        // has to register its receiver when the setting changes.
        settings { it[PreferenceKeys.lockPcScreenUnplugged] = false }
        start()
        settings {
            it[PreferenceKeys.lockPcScreenUnplugged] = true
            it[PreferenceKeys.unplugLockScreenDelaySec] = 1
        }
        // Broadcasts are sent only after the power receiver is registered, otherwise they would
        // reach no one.
        until(5) { shadowOf(app).registeredReceivers.any { it.broadcastReceiver === PowerStatusReceiver } }

        val unplugged = System.currentTimeMillis()
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(pc.await("lock_screen", 5))
        // With a delay of 1 second, the lock arrives no earlier than 1000 ms after the unplug.
        assertTrue(System.currentTimeMillis() - unplugged >= 1000)

        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        // Power returns within the one-second delay, which cancels the pending lock.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(pc.await("lock_screen", 2))
        assertFalse(PowerStatusReceiver.triggerJob.isActive)
    }
}
