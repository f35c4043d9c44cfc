/*
 * Calls NotificationAccessToggle with true twice. The first call runs without notification access:
 * it starts the listener settings and saves the setting in the DataStore. Access is then granted
 * through Settings.Secure, and the second call starts nothing.
 */
package holmium.fnsync.view

import android.provider.Settings
import androidx.datastore.preferences.core.Preferences
import app.settings.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings' notification-sync switch: saves the setting, asks for access only while it is missing. */
@RunWith(RobolectricTestRunner::class)
class NotificationAccessToggleTest {
    @Test
    fun switchSavesTheSettingAndOpensListenerSettingsOnlyWithoutAccess() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val toggle = NotificationAccessToggle(activity)
        // Reads the setting from the DataStore afresh on every call.
        val saved = { runBlocking { PreferenceKeys.dataStore(activity).data.first()[PreferenceKeys.notificationSync] } }

        toggle.invoke(true)
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        // The save is asynchronous, so it is polled every 20 ms for up to 5 seconds.
        val end = System.currentTimeMillis() + 5000
        while (saved() != true && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(true, saved())

        // Lists this app's listener service as enabled, which the toggle takes as access granted.
        Settings.Secure.putString(activity.contentResolver, "enabled_notification_listeners",
                "holmium.fnsync.ngp/holmium.fnsync.NotificationListenerService")
        toggle.invoke(true)
        // The first start was already taken from the queue, so null here means the second call
        // started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
