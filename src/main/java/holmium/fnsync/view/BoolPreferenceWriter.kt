package holmium.fnsync.view

import app.settings.PreferenceKeys

private class BoolPreferenceWriter(val enabled: Boolean) {

    suspend fun run() {
        // Suspends until PreferenceKeys.saveToggle finishes with the given flag.
        PreferenceKeys.saveToggle(enabled)
    }

}
