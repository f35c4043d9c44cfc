/*
 * Writes the value true through SetPrivacyPolicyAcceptedAsyncAction into the app's preferences
 * DataStore. Invoking the object as a suspend lambda on a CoroutineScope just calls run().
 */
package holmium.fnsync.view

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import holmium.fnsync.CurrentApp
import app.settings.PreferenceKeys
import app.settings.SetPrivacyPolicyAcceptedAsyncAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PrivacyPolicyEnableJob(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The app instance is fetched each time run() executes, and edit suspends until the change
        // is written.
        PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()).edit(
                SetPrivacyPolicyAcceptedAsyncAction(true, null) as suspend (MutablePreferences) -> Unit)
    }
}
