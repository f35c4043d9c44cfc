package app.settings

import android.app.Notification
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64

import androidx.core.graphics.drawable.toBitmap

import holmium.fnsync.CurrentApp

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * Singleton registry of connected [Client] instances, keyed by ID.
 * Broadcasts messages to the peers and starts file transfers to them.
 */
object AlivePcs : ConcurrentHashMap<String, Client>(), Closeable {
	/**
	 * Name and length come from OpenableColumns.DISPLAY_NAME and SIZE, and mime comes from
	 * ContentResolver.getType.
	 */
	data class FileInfo(val uri : Uri, val mime : String, val name : String, val length : Long)

	/**
	 * Pairs a message with its binary payload.
	 */
	data class MsgWithBinary(
		/** The decoded message. */
		val msg : JSONObject,
		/** The raw binary payload. */
		val binary : ByteArray
	) {
		/**
		 * A data class compares a ByteArray by identity, so equals and hashCode are overridden to
		 * compare the bytes.
		 */
		override fun equals(other : Any?) : Boolean {
			if (this === other) return true
			if (javaClass != other?.javaClass) return false

			other as MsgWithBinary

			if (msg != other.msg) return false
			if (!binary.contentEquals(other.binary)) return false

			return true
		}

		override fun hashCode() : Int {
			var result = msg.hashCode()
			result = 31 * result + binary.contentHashCode()
			return result
		}
	}

	/**
	 * Optional hook taking a peer and a callback that receives a Boolean result.
	 */
	@JvmField
	var probeCallback : ((Client, (Boolean) -> Unit) -> Unit)? = null

	val pendingPackages = HashSet<String>()

	/** The old screen (holmium.fnsync.MainActivity): told of the PCs that ask to connect, join and leave. */
	@JvmField
	var activity : sync.core.PeerListener? = null

	init {
		// Answer a peer's "hello" with a "nonce"
		EventCenter.addHandler(null, "hello", object : EventCenter.EventHandler {
			override fun onMessage(client : Client, id : String, msgType : String, msg : JSONObject?, binary : ByteArray?) {
				client.sendMsg("nonce")
			}
		})
	}

	/**
	 * The map's own members; a null key throws, as in ConcurrentHashMap.
	 */
	override fun get(key : String) : Client? {
		return super.get(key)
	}

	override fun getOrDefault(key : String, default : Client) : Client {
		return super.getOrDefault(key, default)
	}

	override fun put(key : String, value : Client) : Client? {
		return super.put(key, value).also { activity?.onPeerAdded(value) }
	}

	override fun remove(key : String) : Client? {
		return super.remove(key)
	}

	/**
	 * Calling this always throws. Use close(), which closes every client before the entries are
	 * removed.
	 */
	override fun clear() {
		throw UnsupportedOperationException()
	}

	/**
	 * Closes all clients and removes them from the registry.
	 */
	override fun close() {
		forEach { it.value.close() }
		super.clear()
	}

	override fun containsKey(key : String) : Boolean {
		return if (key is String) {
			super.containsKey(key)
		} else {
			false
		}
	}

	override fun containsValue(value : Client) : Boolean {
		return if (value is Client) {
			super.containsValue(value)
		} else {
			false
		}
	}

	override fun remove(key : String, value : Client) : Boolean {
		return if (key is String && value is Client) {
			super.remove(key, value).also { if (it) activity?.onPeerDisconnected(value) }
		} else {
			false
		}
	}

	/**
	 * Sends a lock-screen command to all connected peers.
	 */
	fun sendLockScreen() {
		val msg = JSONObject()

		// The last argument is true only for the first client sent to.
		var first = true
		values.forEach {
			it.sendJsonMsg(msg, "lock_screen", first)
			first = false
		}
	}

	/**
	 * Sends clipboard text to all connected peers.
	 */
	fun sendClipboard(text : String) {
		val msg = JSONObject()
		msg.put("text", text)

		var first = true
		this.forEach {
			val client = it.value
			client.sendJsonMsg(msg, "phone_clipboard_data_sync", first)
			first = false
		}
	}

	/**
	 * Broadcasts a plain-text "text_cast" message to the given clients,
	 * or to all connected clients when [clients] is null.
	 */
	fun sendText(clients : List<Client>? = null, text : String) {
		val msg = JSONObject().put("text", text)

		var first = true
		(clients ?: values).forEach {
			it.sendJsonMsg(msg, "text_cast", first)
			first = false
		}
	}

	/** Sends [text] to every connected client (the clipboard sender's call). */
	fun broadcastText(text : String) = sendText(null, text)

	/**
	 * Converts an Android notification into JSON and sends it to all connected peers.
	 *
	 * Each client keeps the package names whose icon it already received, so the
	 * base64-encoded icon is only attached the first time for each app.
	 *
	 * @param notification The Android notification to forward.
	 * @param pkgName    The originating app's package name.
	 * @param appName    Human-readable app name, or null to omit.
	 */
	fun sendNotification(notification : Notification, pkgName : String, appName : String?) {
		val title = notification.extras.getString("android.title")
		val text = notification.extras.getString("android.text")

		val msg = JSONObject()
		if (title != null) {
			msg.put("title", title)
		}
		if (text != null) {
			msg.put("text", text)
		}

		msg.put("pkgname", pkgName)

		if (appName != null) {
			msg.put("appname", appName)
		}

		var first = true
		this.forEach {
			val client = it.value
			// A package is marked as sent even when the icon lookup failed, so a failed icon is
			// never retried for that client.
			if (!client.iconSentPackages.contains(pkgName)) {
				// First time seeing icon for this app, so we also need to send along the icon from this one
				val b64Icon = try {
					val drawable = CurrentApp.Accessor.requireInstance().packageManager.getApplicationIcon(pkgName)
					val bitmap = drawable.toBitmap()

					val stream = ByteArrayOutputStream()
					// PNG is lossless, so the quality value of 100 has no effect.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
					val bytes = stream.toByteArray()

					// Base64.DEFAULT inserts line breaks into the encoded text.
					Base64.encodeToString(bytes, Base64.DEFAULT)
				} catch (e : Exception) { null }

				// When b64Icon is null, org.json's put removes the "icon" key instead of storing a
				// null.
				msg.put("icon", b64Icon)

				client.iconSentPackages.add(pkgName)
			}

			client.sendJsonMsg(msg, "phone_notification_sync", first)

			first = false
		}
	}

	/**
	 * Pings every connected peer that is not already being probed. Peers that have
	 * not been heard from within 5 s are handed to [ProbeResultHandler].
	 */
	fun probeAll() {
		values.forEach { client ->
			// Skip peers already being probed
			if (client.probing.compareAndSet(false, true)) {
				// The time is taken before "hello" is sent, so any message received after the send
				// counts as a reply.
				val startTime = System.currentTimeMillis()

				//Initiate pinging (Write) request
				client.sendMsg("hello")

				//Fire up a free-floating coroutine that waits a bit and then checks whether the peer was heard from since
				client.scope.launch {
					delay(5000)

					// For example, with a start at 1000 ms and a reply at 1200 ms, the peer is
					// alive. With no message within 5000 ms, it is reported as not alive.
					ProbeResultHandler(client, client.lastMessageTime >= startTime)

					client.probing.set(false)
				}
			}
		}
	}
}
