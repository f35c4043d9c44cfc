/*
 * Turns each Preferences snapshot into the stringKey12 value, falling back to the first entry of
 * PreferenceKeys.defaultStrings when that key is absent.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class StringPrefMapper12(val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferenceKeys.stringKey12] ?: PreferenceKeys.defaultStrings[0])
    }
}
