/*
 * Calls AlivePcs.sendLockScreen once the device has stayed unplugged for a configured delay. The
 * first access to this object starts collecting the power-monitor setting into
 * PowerStatusCollector, which registers or unregisters this receiver. A disconnect starts one
 * delayed job, and a reconnect before the delay ends cancels it.
 */
package o6

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.settings.AlivePcs
import app.settings.PreferenceKeys

object PowerStatusReceiver : BroadcastReceiver() {
	lateinit var triggerJob: Job

	init {
		PreferenceKeys.scope.launch {
			PreferenceKeys.powerMonitorEnabled.collect(PowerStatusCollector)
		}
	}

	override fun onReceive(context: Context?, intent: Intent?) {
		if (intent == null) return
		when (intent.action) {
			Intent.ACTION_POWER_CONNECTED -> {
				if (this::triggerJob.isInitialized && triggerJob.isActive) {
					triggerJob.cancel()
				}
			}
			Intent.ACTION_POWER_DISCONNECTED -> {
				// A second disconnect while a job is pending keeps the first countdown rather than
				// restarting it.
				if (this::triggerJob.isInitialized && triggerJob.isActive) return
				triggerJob = GlobalScope.launch(Dispatchers.Default) {
					val delaySeconds = PreferenceKeys.powerDisconnectDelaySeconds.first()
					// The setting is in seconds, so 30 gives delay(30000) milliseconds.
					delay(delaySeconds.toLong() * 1000)
					AlivePcs.sendLockScreen()
				}
			}
		}
	}
}
