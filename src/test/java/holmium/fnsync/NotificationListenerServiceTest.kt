/*
 * Posts notifications from an installed package labelled "Chat" into the notification listener
 * service, then checks through the connected PC's awaited messages what gets forwarded. setUp
 * installs the package with a label and an icon, connects the accepted PC and only then creates
 * the listener, so each test starts with a PC already linked. Each test rewrites the preferences
 * through settings, calls post, and reads the next phone_notification_sync message with received.
 * tearDown hands the PC to closeAll.
 */
package holmium.fnsync

import android.app.Notification
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.settings.AlivePcs
import app.settings.Client
import app.settings.PreferenceKeys
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.closeAll
import testing.connectAccepted
import testing.until
import testing.pcGivenPhoneCode

/** The listener with the PC stand-in connected: what it forwards, what the app filter holds back, the log. */
@RunWith(RobolectricTestRunner::class)
class NotificationListenerServiceTest {
    private val pc = pcGivenPhoneCode("PC")
    private val chat = "com.example.chat"
    private lateinit var listener: NotificationListenerService

    @Before
    fun setUp() {
        val app = CurrentApp.Accessor.requireInstance()
        // The package gets a non-localized label so the forwarded appname can be checked as
        // exactly "Chat".
        val info = PackageInfo().apply {
            packageName = chat
            applicationInfo = ApplicationInfo().apply { packageName = chat; nonLocalizedLabel = "Chat" }
        }
        shadowOf(app.packageManager).installPackage(info)
        // A small 4x4 bitmap is enough to give the package an icon, so the first forwarded message
        // can carry one.
        shadowOf(app.packageManager).setApplicationIcon(chat,
                BitmapDrawable(app.resources, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        // The PC is connected and accepted before the listener exists, so every post already has a
        // PC to reach.
        val client = connectAccepted(pc)
        // setupService creates the listener and runs its onCreate, the way the system would before
        // delivering notifications.
        listener = Robolectric.setupService(NotificationListenerService::class.java)
    }

    @After
    fun tearDown() {
        closeAll(pc)
    }

    /**
     * Clears every preference before applying the change, so each call starts from defaults and
     * settings { } alone resets them all.
     */
    private fun settings(change: (MutablePreferences) -> Unit) =
        runBlocking { PreferenceKeys.dataStore(listener).edit { it.clear(); change(it) } }

    /**
     * With ongoing set, the notification is marked permanent, which the exclude-permanent filter
     * holds back.
     */
    private fun post(title: String, ongoing: Boolean = false) {
        val n = Notification.Builder(listener, "c").setSmallIcon(android.R.drawable.star_on)
                .setContentTitle(title).setContentText("text of $title").setOngoing(ongoing).build()
        // Every post uses the same package, id 1 and uid 10001, so successive posts look like
        // updates from one app.
        listener.onNotificationPosted(StatusBarNotification(chat, chat, 1, null, 10001, 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis()))
    }

    /**
     * The !! turns a missing message into a test failure once await gives up and returns null.
     */
    private fun received() = pc.await("phone_notification_sync", 10)!!

    @Test
    fun allowedNotificationReachesThePcWithTheIconOnlyTheFirstTime() {
        settings { }
        post("Hello")
        val first = received()
        assertEquals("Hello", first.getString("title"))
        assertEquals("text of Hello", first.getString("text"))
        assertEquals(chat, first.getString("pkgname"))
        assertEquals("Chat", first.getString("appname"))
        assertTrue(first.has("icon"))
        // A second post from the same package arrives without an icon, so the icon is sent only
        // once per package.
        post("Again")
        assertFalse(received().has("icon"))
    }

    @Test
    fun appFilterHoldsBackBlockedAppsAndOngoingNotifications() {
        settings { it[PreferenceKeys.appFilterList] = setOf(chat) }
        // With chat in the filter list and the default mode, this post is held back; the first
        // message the PC receives is the next one.
        post("Blocked")
        // The same list under mode 2 lets chat through, so "Allowed" is the first title the PC
        // sees.
        settings { it[PreferenceKeys.appFilterList] = setOf(chat); it[PreferenceKeys.appFilterMode] = 2 }
        post("Allowed")
        assertEquals("Allowed", received().getString("title"))

        // settings clears the list, so only the exclude-permanent rule applies here.
        settings { it[PreferenceKeys.appFilterExcludePermanent] = true }
        post("Ongoing", ongoing = true)
        post("Plain")
        // Receiving "Plain" first shows the ongoing notification posted before it was never sent.
        assertEquals("Plain", received().getString("title"))
    }

    @Test
    fun loggerOnWritesEachNotificationToTheLogFile() {
        settings { it[PreferenceKeys.notificationLogger] = true }
        // Waits for the logger's writer to open, so the post is not made before logging has
        // started.
        until(10) { NotificationDebugLogger.writer != null }
        post("Logged")
        // Each log line has the form package, app name, ongoing flag, then title and text; for
        // example "com.example.chat Chat ongoing=false Logged: text of Logged".
        assertTrue(NotificationDebugLogger.logFile.readText().contains("$chat Chat ongoing=false Logged: text of Logged"))
        // Resets the preferences so the logger is switched off again after this test.
        settings { }
    }
}
