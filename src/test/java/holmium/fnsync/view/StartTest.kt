package holmium.fnsync.view

import android.app.Activity
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.settings.PreferenceKeys
import holmium.fnsync.CurrentApp
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: the privacy policy first, accepting opens the main screen, which starts the service; the next start goes straight there. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun settle() = repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun texts(activity: Activity) = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    @Test
    fun privacyPolicyThenMainScreen() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val policyIntent = shadowOf(first).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, policyIntent.component!!.className)
        assertTrue(first.isFinishing)

        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, policyIntent).setup().get()
        settle()
        println(texts(policy))
        assertTrue("Privacy policy" in texts(policy))
        nodes(policy).first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Accept" } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(true, runBlocking { PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()).data.first()[PreferenceKeys.privacyPolicyAccepted] })
        assertEquals(MainActivity::class.java.name, shadowOf(policy).nextStartedActivity.component!!.className)
        assertTrue(policy.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        println(texts(main))
        assertTrue("Connect to a PC" in texts(main))
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertEquals("holmium.fnsync.service.ForegroundService", shadowOf(main).nextStartedService.component!!.className)
    }
}
