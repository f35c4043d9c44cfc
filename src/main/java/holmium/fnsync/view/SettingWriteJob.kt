/*
 * Applies an edit supplied by the caller to the preferences DataStore of the current app instance;
 * the edit runs inside one DataStore edit when invoke is called from a coroutine.
 */
package holmium.fnsync.view

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.settings.PreferenceKeys
import holmium.fnsync.CurrentApp
import kotlinx.coroutines.CoroutineScope

/** Runs one of app.settings' Set*Action edits on the settings store (for the switches that have no job of their own). */
class SettingWriteJob(val action: Function2<*, *, *>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast does not check the argument types, so an action with another signature fails
        // only when edit calls it, not here.
        PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()).edit(action as suspend (MutablePreferences) -> Unit)
    }
}
