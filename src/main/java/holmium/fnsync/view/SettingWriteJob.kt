package holmium.fnsync.view

import app.settings.PreferenceKeys
import holmium.fnsync.CurrentApp
import kotlinx.coroutines.CoroutineScope

/** Runs one of app.settings' Set*Action edits on the settings store (for the switches that have no job of their own). */
class SettingWriteJob(val action: Function2<*, *, *>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        j3.e_2.a(PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()), action)
    }
}
