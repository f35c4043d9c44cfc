/*
 * Writes the enabled flag under PreferenceKeys.notificationSync in the DataStore of the current
 * app instance, inside one edit that runs when invoke is called from a coroutine; the scope and
 * continuation arguments play no part in it.
 */
package holmium.fnsync.view

import androidx.datastore.preferences.core.edit
import app.settings.PreferenceKeys
import holmium.fnsync.CurrentApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the settings' notification-sync switch. */
class SaveNotificationToggleTask(val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()).edit { it[PreferenceKeys.notificationSync] = enabled }
    }
}
