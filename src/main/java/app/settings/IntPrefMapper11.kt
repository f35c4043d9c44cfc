/*
 * Turns each Preferences snapshot into the intKey11 value, emitting 0 downstream whenever that key
 * is absent.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IntPrefMapper11(val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferenceKeys.intKey11] ?: 0)
    }
}
