/*
 * Stores the lock-screen delay in seconds chosen in the settings. The value goes through
 * SetUnplugLockScreenDelaySecAction, applied as one DataStore edit on the current app instance.
 */
package holmium.fnsync.view

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import holmium.fnsync.CurrentApp
import app.settings.PreferenceKeys
import app.settings.SetUnplugLockScreenDelaySecAction

/**
 * The continuation is not kept. Unlike the tap-action and shortcut jobs, no command goes to the
 * service after the write.
 */
class UnplugLockDelayJob(val value: Any, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // value must be a Number, else the cast throws; toInt truncates, so 2.9 stores 2.
        PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()).edit(
                SetUnplugLockScreenDelaySecAction(
                        (value as Number).toInt(), null) as suspend (MutablePreferences) -> Unit)
    }
}
