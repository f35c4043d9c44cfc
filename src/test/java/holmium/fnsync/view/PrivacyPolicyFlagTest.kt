/*
 * Enables the privacy policy flag and reads it back, then disables it and reads again. Each job is
 * invoked inside runBlocking with a null argument, and every read uses a new
 * PrivacyPolicyFlowCoroutine.
 */
package holmium.fnsync.view

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The privacy policy flag the start reads: true once accepted, false again once declined. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyFlagTest {
    @Test
    fun acceptStoresTheFlagAndDeclineWithdrawsIt() {
        fun accepted() = runBlocking { PrivacyPolicyFlowCoroutine(null).invoke(this) }
        runBlocking { PrivacyPolicyEnableJob(null).invoke(this) }
        assertEquals(true, accepted())
        runBlocking { PrivacyPolicyDisableJob(null).invoke(this) }
        assertEquals(false, accepted())
    }
}
