/*
 * Checks and stores the shortcut-button selection, then asks a running ForegroundService to
 * refresh its notification. The value becomes a set, so duplicates collapse: a list holding the
 * same button twice stores that button once. Every entry must also be listed in
 * PreferenceKeys.allowedShortcutButtons. SetShortcutButtonsAction writes the set in one DataStore
 * edit.
 */
package holmium.fnsync.view

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import holmium.fnsync.CurrentApp
import holmium.fnsync.service.ForegroundService
import app.settings.PreferenceKeys
import app.settings.SetShortcutButtonsAction

/**
 * The continuation argument is accepted but not kept.
 */
class ShortcutButtonsUpdateJob(val value: Any?, val activity: SettingActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unchecked cast: only the collection type is checked, not its elements; a null value throws.
        val packages = (value as Collection<String>).toSet()
        // Reject any entry outside the allowed set
        if (!(packages.toMutableSet().apply { removeAll(
                PreferenceKeys.allowedShortcutButtons.toSet()) }).isEmpty()) {
            // For example, {A, X} with X not allowed leaves {X} and throws; an empty set passes.
            throw IllegalArgumentException(packages.toString())
        }
        // A rejected set has already thrown before this line, so the stored buttons keep their old
        // value and no command goes out.
        PreferenceKeys.dataStore(CurrentApp.Accessor.requireInstance()).edit(
                SetShortcutButtonsAction(
                        packages, null) as suspend (MutablePreferences) -> Unit)
        if (ForegroundService.running) {

            // Sent only to a running service, after the new buttons are written.
            ForegroundService.ServiceLauncher.sendCommand(activity, "update_notification")

        }
    }
}
