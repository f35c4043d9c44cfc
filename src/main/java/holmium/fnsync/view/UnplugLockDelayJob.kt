package holmium.fnsync.view

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import holmium.fnsync.CurrentApp
import app.settings.PreferenceKeys
import app.settings.SetUnplugLockScreenDelaySecAction

class UnplugLockDelayJob(val value: Any, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // value must be a Number, else the cast throws; toInt truncates, so 2.9 stores 2.
        j3.e_2.a(PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()),
                SetUnplugLockScreenDelaySecAction(
                        (value as Number).toInt(), null))
    }
}
