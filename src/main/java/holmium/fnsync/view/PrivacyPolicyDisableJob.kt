package holmium.fnsync.view

import holmium.fnsync.CurrentApp
import app.settings.PreferenceKeys
import app.settings.SetPrivacyPolicyAcceptedAsyncAction

private class PrivacyPolicyDisableJob {
    suspend fun run() {
        // Same action as PrivacyPolicyEnableJob, but stores false instead of true.
        j3.e_2.a(PreferenceKeys.dataStore(CurrentApp.requireInstance()),
                SetPrivacyPolicyAcceptedAsyncAction(false, null))
    }
}
