/*
 * Exposes an Int flow by collecting the wrapped Preferences flow through IntPrefMapper11 on every
 * collect call.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntPrefFlow11(val flow: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(IntPrefMapper11(collector))
    }
}
