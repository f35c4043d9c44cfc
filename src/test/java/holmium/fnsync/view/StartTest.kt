/*
 * Robolectric test of the first launch path through three activity instances. MainActivity sends
 * the user to the privacy policy and finishes; accepting stores privacyPolicyAccepted and reopens
 * MainActivity. A newly built MainActivity then opens no other activity and starts the foreground
 * service. The accepted flag stays in the shared store after the test.
 */
package holmium.fnsync.view

import app.settings.PreferenceKeys
import holmium.fnsync.CurrentApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.click
import testing.settle
import testing.texts

/** The start: the privacy policy first, accepting opens the main screen, which starts the service; the next start goes straight there. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun privacyPolicyThenMainScreen() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val policyIntent = shadowOf(first).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, policyIntent.component!!.className)
        assertTrue(first.isFinishing)

        // Built from the very intent the first screen sent, as Android would start it.
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, policyIntent).setup().get()
        settle()
        assertTrue("Privacy policy" in texts(policy))
        click(policy, "Accept")
        // The store is read right after the click, whose settle() must already have let the write
        // finish.
        assertEquals(true, runBlocking { PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()).data.first()[PreferenceKeys.privacyPolicyAccepted] })
        assertEquals(MainActivity::class.java.name, shadowOf(policy).nextStartedActivity.component!!.className)
        assertTrue(policy.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertTrue("Connect to a PC" in texts(main))
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertEquals("holmium.fnsync.service.ForegroundService", shadowOf(main).nextStartedService.component!!.className)
    }
}
