package holmium.fnsync.view

import holmium.fnsync.CurrentApp
import app.settings.PreferenceKeys
import app.settings.SetUnplugLockScreenDelaySecAction

private class IntSettingSaverJob(val value: Any) {
    suspend fun run() {
        // value must be a Number, else the cast throws; toInt truncates, so 2.9 stores 2.
        j3.e_2.a(PreferenceKeys.dataStore(CurrentApp.requireInstance()),
                SetUnplugLockScreenDelaySecAction(
                        (value as Number).toInt(), null))
    }
}
