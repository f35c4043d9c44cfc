/*
 * Carries one Boolean into PreferenceKeys.saveFileManagerEnabled when invoked. The scope passed in
 * is not read.
 */
package holmium.fnsync.view

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.settings.PreferenceKeys

class FileManagerSwitchJob(val enabled: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until PreferenceKeys.saveFileManagerEnabled finishes with the given flag.
        PreferenceKeys.saveFileManagerEnabled(enabled)
    }

}
