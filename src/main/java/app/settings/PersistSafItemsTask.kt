/*
 * Writes the current set of granted tree keys into the settings DataStore when invoked, through an
 * edit that runs SetSafRequestedAction.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import holmium.fnsync.CurrentApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the granted SAF trees (the keys of SafUtils.fileCache) in the settings. */
class PersistSafItemsTask(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // HashSet copies the keys at call time, so a tree added while the edit runs is not part of
        // this write.
        PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()).edit(
                SetSafRequestedAction(HashSet(SafUtils.fileCache.keys), null) as suspend (MutablePreferences) -> Unit)
    }
}
