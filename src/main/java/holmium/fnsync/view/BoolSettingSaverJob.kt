package holmium.fnsync.view

import holmium.fnsync.CurrentApp
import app.settings.AppFilterExcludeContinuation
import app.settings.PreferenceKeys

private class BoolSettingSaverJob(val enabled: Boolean) {
    suspend fun run() {
        // Writes enabled into the data store through the AppFilterExcludeContinuation action.
        j3.e_2.a(PreferenceKeys.dataStore(CurrentApp.requireInstance()),
                AppFilterExcludeContinuation(
                        enabled, null))
    }
}
