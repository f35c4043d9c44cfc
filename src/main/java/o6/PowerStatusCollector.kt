/*
 * Registers PowerStatusReceiver for power connect and disconnect broadcasts on the app instance
 * when the collected flow emits true, and unregisters it when it emits false.
 */
package o6

import android.content.Intent
import android.content.IntentFilter
import holmium.fnsync.CurrentApp
import kotlinx.coroutines.flow.FlowCollector

object PowerStatusCollector : FlowCollector<Boolean> {
	override suspend fun emit(value: Boolean) {
		if (value) {
			CurrentApp.Accessor.requireInstance().registerReceiver(
				PowerStatusReceiver,
				IntentFilter(Intent.ACTION_POWER_DISCONNECTED)
			)
			CurrentApp.Accessor.requireInstance().registerReceiver(
				PowerStatusReceiver,
				IntentFilter(Intent.ACTION_POWER_CONNECTED)
			)
		} else {
			// Unregistering a receiver that is not registered throws, so a false value with no
			// earlier true is ignored.
			try {
				CurrentApp.Accessor.requireInstance().unregisterReceiver(PowerStatusReceiver)
			} catch (_: IllegalArgumentException) {
				// Receiver was not registered
			}
		}
	}
}
