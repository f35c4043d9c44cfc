package holmium.fnsync.view

import holmium.fnsync.CurrentApp
import holmium.fnsync.service.ForegroundService
import app.settings.PreferenceKeys
import app.settings.SetShortcutButtonsAction

private class AppSetUpdateJob(val value: Any?, val activity: SettingActivity) {
    suspend fun run() {
        // Unchecked cast: only the Set type is checked, not its elements; a null value throws.
        val packages = value as Set<String>
        // Reject any entry outside the allowed set
        if (!(packages.toMutableSet().apply { removeAll(
                PreferenceKeys.allowedShortcutButtons.toSet()) }).isEmpty()) {
            // For example, {A, X} with X not allowed leaves {X} and throws; an empty set passes.
            throw IllegalArgumentException(packages.toString())
        }
        j3.e_2.a(PreferenceKeys.dataStore(CurrentApp.requireInstance()),
                SetShortcutButtonsAction(
                        packages, null))
        ForegroundService.running.let {

            // Sent only after the new buttons are written.
            ForegroundService.ServiceLauncher.sendCommand(activity, "update_notification")

        }
    }
}
