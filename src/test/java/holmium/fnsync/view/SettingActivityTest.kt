/*
 * Robolectric tests that build the settings screen, act on it through its Compose semantics tree,
 * then check the app's preferences store and the services the app starts. Frames stay paused
 * between the @Before and @After hooks, so every step that should let the screen react is followed
 * by settle(). Waits on the store are bounded by withTimeoutOrNull, so a missing write fails an
 * assertion instead of hanging.
 */
package holmium.fnsync.view

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.settings.PreferenceKeys
import holmium.fnsync.CurrentApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.robolectric.annotation.GraphicsMode
import holmium.fnsync.service.ForegroundService
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import testing.click
import testing.nodes
import testing.pause
import testing.settle
import testing.text
import testing.unpause
import testing.until
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen opens with its sections, and a switch there changes its stored setting. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Test
    fun showsSectionsAndTheExcludeOngoingSwitchStoresItsSetting() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settle()
        // Unmerged nodes keep the switch's toggle node apart from its title text.
        val nodes = nodes(activity, false)
        val texts = nodes.mapNotNull { it.text() }
        for (section in listOf("Settings", "File manager", "Clipboard", "System integration", "Other", "Debugging")) {
            assertTrue(section, section in texts)
        }
        val title = nodes.indexOfFirst { it.text() == "Skip ongoing notifications" }
        // This is the first toggleable node at or after the title in tree order, so the switch
        // must follow its title; a missing title gives -1, and drop(-1) throws
        // IllegalArgumentException.
        val switch = nodes.drop(title).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // The settings store lives as long as the test JVM, so the switch flips whatever an earlier test left.
        val store = PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance())
        val before = runBlocking { store.data.first()[PreferenceKeys.appFilterExcludePermanent] ?: false }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // For example, a false value before means waiting up to 5 s for true; on timeout the null
        // result fails the assertion.
        assertEquals(!before, runBlocking { kotlinx.coroutines.withTimeoutOrNull(5000) { store.data.first { it[PreferenceKeys.appFilterExcludePermanent] == !before } } }?.get(PreferenceKeys.appFilterExcludePermanent))
    }

    @Before
    fun frames() = pause()

    @After
    fun restore() = unpause()

    @Test
    fun choosingTheTapActionAndTheButtonsStoresThemAndUpdatesTheNotification() {
        val app = CurrentApp.Accessor.requireInstance()
        val store = PreferenceKeys.dataStore(app)
        // These are known starting choices, whatever earlier tests stored.
        runBlocking { store.edit { it[PreferenceKeys.notificationAction] = "main_page"; it[PreferenceKeys.shortcutButtons] = setOf("shutdown") } }
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settle()
        // True once the current or a later stored value equals value, false after 5 s.
        fun <T> stored(key: Preferences.Key<T>, value: T) =
            runBlocking { kotlinx.coroutines.withTimeoutOrNull(5000) { store.data.first { it[key] == value } } } != null

        // Fails the test when no service starts within 5 s; otherwise takes that start off the
        // queue, so the next call sees only newer ones, and returns its cmd extra.
        fun sent(): String? {
            until(5) { shadowOf(app).peekNextStartedService() != null }
            return shadowOf(app).nextStartedService.getStringExtra("cmd")
        }

        // A stopped service is not started by a choice.
        click(activity, "Notification tap")
        click(activity, "Send clipboard")
        assertTrue(stored(PreferenceKeys.notificationAction, "send_clipboard_text"))
        // Gives a wrong start time to show up; nextStartedService is null when there was none.
        Thread.sleep(200)
        assertNull(shadowOf(app).nextStartedService)
        // Put back in finally, so later tests see a stopped service even when an assertion fails.
        ForegroundService.running = true
        try {
            click(activity, "Notification tap")
            click(activity, "Scan QR code")
            assertTrue(stored(PreferenceKeys.notificationAction, "scan_qr_code"))
            assertEquals("update_notification", sent())
            // The buttons list is a multi-choice: a tap adds to the stored choice.
            click(activity, "Notification buttons")
            click(activity, "Send clipboard")
            assertTrue(stored(PreferenceKeys.shortcutButtons, setOf("send_clipboard_text", "shutdown")))
            assertEquals("update_notification", sent())
        } finally {
            ForegroundService.running = false
        }
    }

    /**
     * Native graphics mode makes draw() render real pixels for the icon comparison.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aChoiceStoredElsewhereIsTheOnlyOneTheMenuShowsChosen() {
        val store = PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance())
        runBlocking { store.edit { it[PreferenceKeys.notificationAction] = "main_page"; it[PreferenceKeys.shortcutButtons] = setOf("shutdown") } }
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settle()
        // Another screen stores another tap action while this one is open.
        runBlocking { store.edit { it[PreferenceKeys.notificationAction] = "scan_qr_code" } }
        // settle() runs inside the loop because frames come only as the clock moves.
        until(5) { settle(); "Current: Scan QR code" in nodes(activity, false).mapNotNull { it.text() } }
        click(activity, "Notification tap")
        // The menu is the last window opened.
        val root = testing.roots(activity).last()
        val picture = Bitmap.createBitmap(root.view.width, root.view.height, Bitmap.Config.ARGB_8888).also { root.view.draw(Canvas(it)) }
        // The leading square of an option's row holds its radio icon.
        fun icon(option: String) = root.semanticsOwner.getAllSemanticsNodes(true).first { it.text() == option }.boundsInRoot.let { b ->
            IntArray(b.height.toInt() * b.height.toInt()).also { picture.getPixels(it, 0, b.height.toInt(), b.left.toInt(), b.top.toInt(), b.height.toInt(), b.height.toInt()) }.toList()
        }
        // Icons are compared with each other, not with fixed colors: two unchosen options draw
        // alike and the stored one draws differently. For a 48-pixel-high row at (16, 100), icon
        // reads the 48×48 block there as 2304 ints; toList() makes == compare contents, since
        // arrays compare by identity.
        assertTrue("the earlier choice still shows chosen", icon("Open the app") == icon("Send clipboard"))
        assertTrue("the stored choice shows unchosen", icon("Open the app") != icon("Scan QR code"))
    }
}
