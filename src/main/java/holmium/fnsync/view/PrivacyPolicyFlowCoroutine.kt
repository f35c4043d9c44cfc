/*
 * Suspends until the data store emits its first snapshot, reads privacyPolicyAccepted from it, and
 * returns false when the key is absent. It reads once and does not keep watching the flow.
 */
package holmium.fnsync.view

import app.settings.PreferenceKeys
import holmium.fnsync.CurrentApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Reads whether the privacy policy was accepted; false until PrivacyPolicyEnableJob stores true. */
class PrivacyPolicyFlowCoroutine(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()).data.first()[PreferenceKeys.privacyPolicyAccepted] ?: false
}
