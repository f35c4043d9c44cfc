package holmium.fnsync.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import holmium.fnsync.NotificationDebugLogger
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings' share item hands the notification log to the chooser as a content URI that the app's FileProvider opens. */
@RunWith(RobolectricTestRunner::class)
class ShareLogActionTest {
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    @Test
    fun sharesTheLogAsAContentUri() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val log = File(activity.cacheDir, "notification_log.txt").apply { writeText("a notification\n") }
        // The logger's file is fixed by the first test in this JVM, while each test has its own cache folder.
        NotificationDebugLogger.logFile.takeIf { it != log }?.run { parentFile!!.mkdirs(); delete(); Files.createSymbolicLink(toPath(), log.toPath()) }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val share = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Share notification log" }
        generateSequence(share) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://holmium.fnsync.ngp.provider.file", "${uri.scheme}://${uri.authority}")
        assertEquals("a notification\n", activity.contentResolver.openInputStream(uri)!!.reader().readText())
    }
}
