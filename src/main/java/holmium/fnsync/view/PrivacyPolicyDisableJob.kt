/*
 * Writes the value false through SetPrivacyPolicyAcceptedAsyncAction into the app's preferences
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

class PrivacyPolicyDisableJob(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The transform is cast to the suspend (MutablePreferences) -> Unit type that edit
        // expects, and edit suspends until the change is written.
        PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()).edit(
                SetPrivacyPolicyAcceptedAsyncAction(false, null) as suspend (MutablePreferences) -> Unit)
    }
}
