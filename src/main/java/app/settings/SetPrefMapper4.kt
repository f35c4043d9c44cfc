/*
 * Turns each Preferences snapshot into the setKey4 value, emitting an empty set downstream
 * whenever that key is absent.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SetPrefMapper4(val collector: FlowCollector<Set<String>>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferenceKeys.setKey4] ?: emptySet())
    }
}
