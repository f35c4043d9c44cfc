package holmium.fnsync.view

import holmium.fnsync.CurrentApp
import app.settings.PreferenceKeys
import app.settings.SetPrivacyPolicyAcceptedAsyncAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PrivacyPolicyEnableJob(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Stores true; PrivacyPolicyDisableJob writes the same action with false.
        j3.e_2.a(PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()),
                SetPrivacyPolicyAcceptedAsyncAction(true, null))
    }
}
