/*
 * Turns each Preferences snapshot into the setKey13 value, emitting PreferenceKeys.defaultSet13
 * downstream whenever that key is absent.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SetPrefMapper13(val collector: FlowCollector<Set<String>>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferenceKeys.setKey13] ?: PreferenceKeys.defaultSet13)
    }
}
