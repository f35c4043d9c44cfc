/*
 * Turns each Preferences snapshot into the intKey3 value, emitting PreferenceKeys.defaultInt3
 * downstream whenever that key is absent.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IntPrefMapper3(val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferenceKeys.intKey3] ?: PreferenceKeys.defaultInt3)
    }
}
