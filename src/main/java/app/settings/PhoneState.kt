package app.settings

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import holmium.fnsync.CurrentApp

import java.util.UUID

import org.json.JSONObject

/**
 * Singleton that holds this phone's persistent ID and answers
 * "request_phone_state" messages with the battery state.
 */
object PhoneState {
	/**
	 * Unique identifier for this phone instance.
	 * Persisted to SharedPreferences.
	 */
	var phoneId : String

	/** Set by the old screen (holmium.fnsync.MainActivity) once it has read the id. */
	var context : Context? = null

	init {
		// Initialize phoneId from SharedPreferences or generate a new one
		val sharedPrefs = CurrentApp.Accessor.requireInstance().getSharedPreferences("phone_id", Context.MODE_PRIVATE)
		// The ID is created once and reused on every later launch. apply() writes to disk
		// asynchronously.
		phoneId = if (!sharedPrefs.contains("phone_id")) {
			// Generate a new random UUID
			val id = UUID.randomUUID().toString()
			sharedPrefs.edit().putString("phone_id", id).apply()
			id
		} else {
			// Load existing phoneId from SharedPreferences
			sharedPrefs.getString("phone_id", UUID.randomUUID().toString()) as String
		}

		// Handle phone_state request
		EventCenter.addHandler(null, "request_phone_state", object : EventCenter.EventHandler {
			override fun onMessage(
				client : Client,
				id : String,
				msgType : String,
				msg : JSONObject?,
				binary : ByteArray?
			) {
				// Reply with phone state
				client.sendJsonMsg(JSONObject().apply {
					val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
					// Passing a null receiver returns the sticky battery intent without
					// registering anything.
					val batteryStatus = CurrentApp.Accessor.requireInstance().registerReceiver(null, filter)
					var batteryPct: Float? = null
					if (batteryStatus != null) {
						val level: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
						val scale: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
						// For example, a level of 45 and a scale of 50 give 90.0.
						batteryPct = level * 100 / scale.toFloat()
					}
					// With no sticky intent, the status is -1 and is_charging is false.
					val status: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
					// A full battery also counts as charging.
					val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL

					if (batteryPct != null) {
						put("battery_percentage", batteryPct)
					}
					put("is_charging", isCharging)
				}, "reply_phone_state")
			}
		})
	}
}
