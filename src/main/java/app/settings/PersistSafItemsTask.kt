package app.settings

import holmium.fnsync.CurrentApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the granted SAF trees (the keys of SafUtils.fileCache) in the settings. */
class PersistSafItemsTask(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        j3.e_2.a(PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()),
                SetSafRequestedAction(HashSet(SafUtils.fileCache.keys), null))
    }
}
