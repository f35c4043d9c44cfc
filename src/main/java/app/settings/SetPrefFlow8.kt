/*
 * Exposes a string-set flow by collecting the wrapped Preferences flow through SetPrefMapper8 on
 * every collect call.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetPrefFlow8(val flow: Flow<Preferences>) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        flow.collect(SetPrefMapper8(collector))
    }
}
