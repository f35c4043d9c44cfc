package holmium.fnsync.view

import holmium.fnsync.CurrentApp
import app.settings.PreferenceKeys
import app.settings.SetFeatureLockPcScreenUnpluggedAction

private class BoolSettingUpdateJob(val enabled: Boolean) {
    suspend fun run() {
        // Writes enabled into the data store through the lock-PC-screen-when-unplugged action.
        j3.e_2.a(PreferenceKeys.dataStore(CurrentApp.requireInstance()),
                SetFeatureLockPcScreenUnpluggedAction(
                        enabled, null))
    }
}
