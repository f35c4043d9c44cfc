/*
 * Robolectric test that writes a log into this test's cache folder and points the logger's file at
 * it. It then taps the settings item and checks the shared URI's scheme and authority, and the
 * text read back through the content resolver.
 */
package holmium.fnsync.view

import android.content.Intent
import android.net.Uri
import holmium.fnsync.NotificationDebugLogger
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.click
import testing.settle

/** The settings' share item hands the notification log to the chooser as a content URI that the app's FileProvider opens. */
@RunWith(RobolectricTestRunner::class)
class ShareLogActionTest {
    @Test
    fun sharesTheLogAsAContentUri() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val log = File(activity.cacheDir, "notification_log.txt").apply { writeText("a notification\n") }
        // The logger's file is fixed by the first test in this JVM, while each test has its own cache folder.
        NotificationDebugLogger.logFile.takeIf { it != log }?.run { parentFile!!.mkdirs(); delete(); Files.createSymbolicLink(toPath(), log.toPath()) }
        settle()
        click(activity, "Share notification log")

        // The started activity's EXTRA_INTENT holds the send intent, as a chooser intent does.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://holmium.fnsync.ngp.provider.file", "${uri.scheme}://${uri.authority}")
        assertEquals("a notification\n", activity.contentResolver.openInputStream(uri)!!.reader().readText())
    }
}
