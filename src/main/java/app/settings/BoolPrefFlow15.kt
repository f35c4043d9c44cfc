/*
 * Exposes a Boolean flow by collecting the wrapped Preferences flow through BoolPrefMapper15 on
 * every collect call.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoolPrefFlow15(val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BoolPrefMapper15(collector))
    }
}
