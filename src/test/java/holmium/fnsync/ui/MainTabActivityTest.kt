/*
 * Drives MainTabActivity through Robolectric in three scenarios. The first is its settings tab's
 * switches writing to AppPreferences, the DataStore and the package manager. The second is the
 * scan intent starting zxing's scanner, after which a result that is not a code opens a dialog.
 * The third hands scanned QR texts from PcCompanion instances to the activity, and the outcome is
 * a toast, a new scan or a tab reselection depending on how each PC answers. Connections there
 * finish asynchronously, so that test polls with until instead of asserting at once.
 */
package holmium.fnsync.ui

import android.content.ComponentName
import android.content.pm.PackageManager
import holmium.fnsync.SettingItemSwitchControl
import holmium.fnsync.SettingItemTwoStateControl
import holmium.fnsync.ngp.R
import holmium.fnsync.services.StartOnBootReceiver
import holmium.fnsync.ui.main_tab_activity.MainTabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import preferences.AppPreferences
import app.settings.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast
import pc.PcCompanion
import testing.closeAll
import testing.pcGivenPhoneCode
import testing.until

/** The tabs version: MainTabActivity opens on its settings tab, whose switches store their settings. */
@RunWith(RobolectricTestRunner::class)
class MainTabActivityTest {
    @Test
    fun settingsTabOpensAndItsSwitchesChangeStoredSettings() {
        val activity = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        // Runs the tasks queued on the main looper, so the settings tab's views are in place
        // before they are looked up.
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.findViewById(R.id.feature_notification_sync))
        assertEquals(R.id.navigation_setting, activity.navView.selectedItemId)

        // The rows read their attributes by index: the title is the layout's.
        assertEquals(activity.getString(R.string.exclude_permanent), activity.findViewById<SettingItemSwitchControl>(R.id.permanent_switch)
            .findViewById<android.widget.TextView>(R.id.title).text.toString())
        val prefs = AppPreferences.prefs
        // Each assertion uses the opposite of the expected value as its fallback, so it passes
        // only if the click actually wrote the key.
        activity.findViewById<SettingItemSwitchControl>(R.id.permanent_switch).stateSwitch.performClick()
        assertTrue(prefs.getBoolean("app_filter_exclude_permanent", false))
        activity.findViewById<SettingItemSwitchControl>(R.id.auto_connect_on_startup).stateSwitch.performClick()
        assertFalse(prefs.getBoolean("auto_connect_on_startup", true))
        // This control writes its mode to the DataStore rather than AppPreferences, and one click
        // leaves the value 2 there.
        activity.findViewById<SettingItemTwoStateControl>(R.id.allow_block_switch).stateSwitch.performClick()
        // Stored where the notification listener reads the filter mode.
        assertEquals(2, runBlocking { PreferenceKeys.dataStore(activity).data.first()[PreferenceKeys.appFilterMode] })

        // This switch enables the boot receiver component instead of storing a preference, so the
        // check reads the component's enabled setting from the package manager.
        activity.findViewById<SettingItemSwitchControl>(R.id.auto_start_on_boot).stateSwitch.performClick()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, activity.packageManager
            .getComponentEnabledSetting(ComponentName(activity, StartOnBootReceiver::class.java)))
    }

    @Test
    fun scanIntentOpensTheScannerAndARawResultIsOfferedToSendOrCopy() {
        // The intent action "scan" makes the activity start the scanner during setup, before any
        // tap.
        val activity = Robolectric.buildActivity(MainTabActivity::class.java, Intent("scan")).setup().get()
        // Taking the request also gives the request code, which the result below must carry to
        // reach the activity's handling.
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.action)
        assertEquals("QR_CODE", scan.intent.getStringExtra("SCAN_FORMATS"))

        // A text that is not a PC's code opens an alert dialog that has a neutral button.
        activity.onActivityResult(scan.requestCode, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "not a code"))
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.getButton(AlertDialog.BUTTON_NEUTRAL))
    }

    @Test
    fun aScannedPcsConnectionNewsReachesTheScreen() {
        val activity = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        // Flips when the nav view's current item is selected again, which is the signal the last
        // step waits for.
        var reselected = false
        activity.navView.setOnItemReselectedListener { reselected = true }
        // Hands the QR text straight to onActivityResult with a fixed request code, skipping the
        // scanner.
        fun scanned(qr: String) = activity.onActivityResult(49374, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", qr))

        // Nothing listens on a closed PC's port: the connection fails.
        val closed = pcGivenPhoneCode("PC")
        // The QR text is read before the PC closes, so the phone is pointed at a port with nobody
        // listening.
        val closedQr = closed.qrText()
        closed.close()
        scanned(closedQr)
        // The connection attempt runs off the main thread, so the toast is polled for rather than
        // checked at once.
        until(10) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.no_pc_connected) }

        // A PC given another code than the phone's refuses its secret: the scanner opens for a new QR code.
        val other = PcCompanion(0, "PC", "another code")
        scanned(other.qrText())
        // Peeking leaves the request queued; the test only needs to see that the scanner was
        // started again.
        until(10) { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action == "com.google.zxing.client.android.SCAN" }
        other.close()

        // The PC given the phone's code, accepted in the dialog, connects: the screen goes to its settings tab.
        val pc = pcGivenPhoneCode("PC")
        try {
            scanned(pc.qrText())
            until(10) { ShadowAlertDialog.getLatestDialog()?.isShowing == true }
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            until(10) { reselected }
        } finally {
            // Runs even when a wait times out, so a failing test leaves no PC listening for the
            // next one.
            closeAll(pc)
        }
    }
}
