/*
 * Each invoke finishes the MainActivity it holds and returns Unit. Both arguments are ignored, so
 * repeated calls just call finish() again.
 */
package holmium.fnsync.view

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Effect of the main content while the policy is not accepted: PrivacyPolicyActivity is open and starts a new
 * MainActivity on accept, so this one closes.
 */
class PrivacyPolicyPendingEffect(private val activity: MainActivity, continuation: Continuation<*>?) :
    kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        activity.finish()
        return Unit
    }
}
