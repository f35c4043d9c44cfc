package holmium.fnsync.view

import holmium.fnsync.CurrentApp
import app.settings.PreferenceKeys
import app.settings.SetHideClipboardConfirmationDialogAction

private class AutoStartSettingJob(val enabled: Boolean) {
    suspend fun run() {
        // Writes enabled into the data store through the hide-clipboard-confirmation-dialog
        // action.
        j3.e_2.a(PreferenceKeys.dataStore(CurrentApp.requireInstance()),
                SetHideClipboardConfirmationDialogAction(enabled, null))
    }
}
