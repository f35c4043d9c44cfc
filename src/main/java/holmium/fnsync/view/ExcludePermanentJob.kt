package holmium.fnsync.view

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import holmium.fnsync.CurrentApp
import app.settings.SetAppFilterExcludePermanentAction
import app.settings.PreferenceKeys

class ExcludePermanentJob(val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Writes enabled into the data store through the SetAppFilterExcludePermanentAction action.
        j3.e_2.a(PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()),
                SetAppFilterExcludePermanentAction(
                        enabled, null))
    }
}
