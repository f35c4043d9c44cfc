/*
 * Turns each Preferences snapshot into the boolKey15 value, emitting true downstream whenever that
 * key is absent.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BoolPrefMapper15(val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferenceKeys.boolKey15] ?: true)
    }
}
