/*
 * A suspendable job for the lock-PC-screen-when-unplugged flag. On invoke it fetches the app with
 * CurrentApp.Accessor.requireInstance() and opens its data store through PreferenceKeys.dataStore.
 * It then runs edit, which suspends until the action's change has been applied. The scope argument
 * is not read.
 */
package holmium.fnsync.view

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import holmium.fnsync.CurrentApp
import app.settings.PreferenceKeys
import app.settings.SetFeatureLockPcScreenUnpluggedAction

class LockPcScreenUnpluggedJob(val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Writes enabled into the data store through the lock-PC-screen-when-unplugged action.
        PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()).edit(
                SetFeatureLockPcScreenUnpluggedAction(
                        enabled, null) as suspend (MutablePreferences) -> Unit)
    }
}
