/*
 * The first test checks ForegroundService's notification against the stored notification action
 * and shortcut buttons, then stops the service through its own shutdown action. The second checks
 * that a tap on SendTextTileService starts SendClipboardTextActivity and that StartOnBootReceiver
 * starts the service. The third runs SAFRequestActivity's folder request end to end, waiting for
 * the granted tree to appear in the DataStore. Each test reads the intents and notifications
 * Robolectric records rather than a running screen.
 */
package holmium.fnsync.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.edit
import app.mirivo.ReleaseSafPermissionAction
import app.settings.PreferenceKeys
import app.settings.SafUtils
import holmium.fnsync.services.ForegroundService
import holmium.fnsync.services.SendTextTileService
import holmium.fnsync.services.StartOnBootReceiver
import holmium.fnsync.system_integration.SendClipboardTextActivity
import holmium.fnsync.ui.main_tab_activity.MainTabActivity
import holmium.fnsync.ui.system_integration.SAFRequestActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import testing.until

/** The tabs version's own service, tile, boot receiver and folder request. */
@RunWith(RobolectricTestRunner::class)
class TabsServicesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun serviceShowsTheChosenButtonsAndStopsOnItsShutdownButton() {
        // Turning auto-connect off keeps the service from connecting when it starts. The other two
        // settings pick the notification's tap target and its action buttons.
        AppPreferences.prefs.edit {
            putBoolean("auto_connect_on_startup", false)
            putString("notification_action", "scan_qr_code")
            putStringSet("shortcut_button", setOf("main_page", "shutdown"))
        }
        // Delivers a start command with start id 1, after which the service has posted its
        // foreground notification.
        val service = Robolectric.buildService(ForegroundService::class.java).create().startCommand(0, 1)
        val n = shadowOf(service.get()).lastForegroundNotification
        // savedIntent is the intent wrapped in the PendingIntent, so the tap's target and action
        // can be checked without sending it.
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(MainTabActivity::class.java.name, tap.component!!.className)
        assertEquals("scan", tap.action)
        // There is one action per shortcut_button entry: main_page shows as Open app and shutdown
        // shows as Stop the service.
        assertEquals(setOf("Open app", "Stop the service"), n.actions.map { it.title.toString() }.toSet())

        val shutdown = n.actions.first { it.title.toString() == "Stop the service" }
        // Replays the button's wrapped intent as a second start command with id 2, and the service
        // answers it by stopping itself.
        service.withIntent(shadowOf(shutdown.actionIntent).savedIntent).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        // Destroys the service so it does not outlive the test.
        service.destroy()
    }

    @Test
    fun tileOpensTheClipboardSenderAndBootStartsTheService() {
        // Calls onClick directly on the created tile service.
        Robolectric.buildService(SendTextTileService::class.java).create().get().onClick()
        assertEquals(SendClipboardTextActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Calls the receiver in place with a boot intent; the shadow application records the
        // service it starts.
        StartOnBootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(ForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun folderRequestAsksForATreeAndStoresIt() {
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ATabs")
        val activity = Robolectric.buildActivity(SAFRequestActivity::class.java).setup().get()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        // Returns the tree Uri as the picker's result. The activity then finishes, and the tree is
        // stored asynchronously, hence the wait below.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
        assertTrue(activity.isFinishing)
        val store = PreferenceKeys.dataStore(app)
        // A missing set reads as empty, so the wait continues until the key holds the tree.
        until(10) { tree.toString() in runBlocking { store.data.first()[PreferenceKeys.safRequested] ?: emptySet() } }
        // The !! requires the grant to have left an entry in SafUtils.fileCache; the action then
        // releases the permission taken for the tree.
        ReleaseSafPermissionAction(SafUtils.fileCache[tree.toString()]!!).invoke()
    }
}
