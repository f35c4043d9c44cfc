/*
 * Runs one phone-side connection through states 0 to 4. The constructor picks a secret and
 * launches dial on scope. dial tries each address and then blocks in read. read decrypts frames
 * and either finishes the handshake in onConnected or forwards messages, and close tears
 * everything down. All sends go through sendJsonMsg, which turns the message into text on the
 * caller's thread and writes it from a queue that runs one send at a time.
 */
package app.settings

import android.os.Build
import android.util.Base64
import app.viewmodel.SavedPeerMap
import java.io.Closeable
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * A connection to one PC: dials the PC's addresses, speaks TcpPackageClient's frames sealed by PayloadCipher,
 * hands each message to EventCenter, and joins AlivePcs once the PC is approved.
 *
 * Wire design (where the tree is silent; see README): the phone sends "connect" {phone_id, phone_name}; the PC
 * answers "connect_ok" {id, name, security}, security being the secret for the next connection. A message that
 * answers another carries the request's "msgid" as "reply_to". A binary attachment travels base64 in "binary".
 */
@OptIn(ExperimentalCoroutinesApi::class)
class Client(
	peerId : String?,
	@JvmField var peerName : String?,
	@JvmField val connectionId : String,
	val reconnect : Boolean = false,
	val autoReconnect : Boolean = true,
	code : String?,
	val ips : String,
	val port : Int,
) : Closeable {
	/** Builds the client that a PC's QR code describes ({id, name, ips, port}) and dials it; no code: the pairing code made on the phone. */
	constructor(qr : JSONObject, code : String?, name : String) : this(
		qr.getString("id"), qr.optString("name", name), java.util.UUID.randomUUID().toString(),
		code = code ?: pairing.PairingInfo.password, ips = qr.getString("ips"), port = qr.getInt("port"),
	)

	/**
	 * peerId starts with the caller's or the QR's id and is replaced by connect_ok's id in
	 * onConnected.
	 */
	var peerId : String? = peerId
		private set

	/** 0 new, 1 dialing, 2 waiting for approval, 3 connected, 4 closed. */
	@Volatile
	var state = 0
		private set

	/**
	 * connection stays null until one address in dial connects.
	 */
	@JvmField var connection : TcpPackageClient? = null
	/**
	 * SupervisorJob keeps one failed child, such as a send, from cancelling the others; close()
	 * cancels the whole scope.
	 */
	val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
	/**
	 * At most one send runs at a time, so two frames are never written at once.
	 */
	private val sendQueue = Dispatchers.IO.limitedParallelism(1)
	val iconSentPackages : MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())
	val probing = AtomicBoolean(false)
	/**
	 * Holds the milliseconds of the last frame that decrypted, set in read().
	 */
	@Volatile
	var lastMessageTime = 0L
	/**
	 * Built on first use; onConnected touches it when the PC is accepted.
	 */
	val fileTransfers by lazy { FileTransferManager(this) }

	init {
		// The saved PC's secret, when no pairing code is given (SavedPeerLookupTask is the saved-PC lookup).
		val secret = code ?: peerId?.let { runBlocking(Dispatchers.IO) { SavedPeerLookupTask(it, null).invokeSuspend(Unit) } as app.peers.SavedPeer? }?.security
		// With no code and no saved entry for peerId, the client starts in state 4 without running
		// close(). It never dials, and nothing is removed or reported.
		if (secret != null) {
			scope.launch { dial(PayloadCipher(secret)) }
		} else {
			state = 4
		}
	}

	/**
	 * Throws NullPointerException until dial has set connection.
	 */
	fun connection() : TcpPackageClient = connection!!

	/**
	 * Throws until peerId is known, either from the constructor or from connect_ok.
	 */
	fun uuid() : String = peerId!!

	fun getEndpoint() : TcpPackageClient = connection()

	private fun dial(cipher : PayloadCipher) {
		state = 1
		// ips holds addresses joined by '|' and blank parts are dropped. For example, "a||b|"
		// tries a and then b, and the first one that connects is kept.
		for (ip in ips.split('|').filter { it.isNotBlank() }) {
			val tcp = TcpPackageClient(InetAddress.getByName(ip), port, cipher)
			try {
				tcp.connect()
			} catch (e : Exception) {
				continue
			}
			// connection must be set before the connect message, since sendJsonMsg writes through
			// that field.
			connection = tcp
			// close() may have run while connect() blocked; it found no connection then, so the
			// new socket is closed here.
			if (state == 4) return tcp.close()
			sendJsonMsg(JSONObject().put("phone_id", PhoneState.phoneId).put("phone_name", Build.MODEL), "connect")
			// read() blocks this coroutine until the stream fails, and only then does dial return.
			read(tcp)
			return
		}
		// Reached only when every address failed or ips held none.
		EventCenter.dispatch(this, connectionId, "fake_type_on_connection_failed", JSONObject(), null)
		close()
	}

	private fun read(tcp : TcpPackageClient) {
		try {
			while (true) {
				// Each frame is an int length followed by that many bytes: a 12-byte GCM nonce,
				// then the ciphertext with a 16-byte tag. For example, a 60-byte frame decrypts
				// bytes 12 to 59 into 32 bytes of plaintext.
				val frame = ByteArray(tcp.input.readInt())
				tcp.input.readFully(frame)
				val gcm = Cipher.getInstance("AES/GCM/NoPadding")
				gcm.init(Cipher.DECRYPT_MODE, tcp.cipher.secretKey, GCMParameterSpec(128, frame, 0, 12))
				// A tag mismatch makes doFinal throw, which ends the loop and closes the client.
				val msg = tcp.cipher.parseEnvelope(gcm.doFinal(frame, 12, frame.size - 12))
				lastMessageTime = System.currentTimeMillis()
				// The attachment is taken out of the JSON before dispatch and passed on decoded; a
				// message without one passes null.
				val binary = (msg.remove("binary") as String?)?.let { Base64.decode(it, Base64.DEFAULT) }
				val type = msg.optString("msgtype")
				// Other messages before state 3 are dropped, including those that arrive while
				// approval is pending in state 2.
				if (type == "connect_ok" && state < 3) {
					onConnected(msg)
				} else if (state == 3) {
					EventCenter.dispatch(this, connectionId, type, msg, binary)
				}
			}
		} catch (e : Exception) {
			// Closed before its connect_ok: the PC refused the phone's secret.
			if (state == 1) EventCenter.dispatch(this, connectionId, "fake_type_need_new_qr_code", JSONObject(), null)
			close()
		}
	}

	/** A known PC is taken at once; an unknown one only when the user accepts it (AlivePcs.probeCallback). */
	private fun onConnected(msg : JSONObject) {
		// getString throws when id or security is missing; that exception ends read() and closes
		// the client.
		val id = msg.getString("id")
		peerId = id
		// The name falls back to the name already held, then to the id.
		peerName = msg.optString("name", peerName ?: id)
		val security = msg.getString("security")
		// The accept dialog's callers take this as a Function1 returning Unit.
		val after = object : Function1<Boolean, Unit> {
			override fun invoke(accepted : Boolean) : Unit {
				// state must still be 2. An answer that comes after close() finds state 4 and only
				// calls close() again, which returns at once.
				if (accepted && state == 2) {
					state = 3
					// An earlier Client that put hands back for this id is closed; the identity
					// check keeps this client open if it was already in place.
					AlivePcs.put(id, this@Client)?.takeIf { it !== this@Client }?.close()
					// Reading the lazy property builds the FileTransferManager here, before
					// fake_type_on_connected is sent.
					fileTransfers
					EventCenter.dispatch(this@Client, connectionId, "fake_type_on_connected", JSONObject(), null)
					// Runs on scope, off the thread that gave the answer.
					scope.launch { PeerUpsertTask(id, security, this@Client, null).invokeSuspend(Unit) }
				} else {
					close()
				}
				return Unit
			}
		}
		// state is set to 2 before the callbacks, because after checks for 2 and may run at once.
		state = 2
		// A reconnect, or a PC already in SavedPeerMap, is accepted right away without asking.
		if (reconnect || SavedPeerMap.containsKey(id)) {
			after.invoke(true)
		} else {
			// When probeCallback is null, the activity is asked instead, and its callback can only
			// accept. When both give null, the client closes.
			@Suppress("UNCHECKED_CAST")
			AlivePcs.probeCallback?.invoke(this, after as (Boolean) -> Unit)
				?: AlivePcs.activity?.onPeerConnectionRequest(this) { after.invoke(true) } ?: close()
		}
	}

	/** Sends a message of the given type; replyTo links it to the request it answers. */
	@JvmOverloads
	fun sendJsonMsg(msg : JSONObject, type : String, first : Boolean = false, replyTo : JSONObject? = null) {
		// The caller's msg is changed in place: it gains msgtype, and reply_to when the request
		// had a msgid.
		msg.put("msgtype", type)
		if (replyTo != null && replyTo.has("msgid")) msg.put("reply_to", replyTo.get("msgid"))
		// The text is fixed here on the caller's thread, so later changes to msg are not sent.
		val data = msg.toString()
		scope.launch(sendQueue) {
			try {
				// With no connection yet, the message is dropped; a failed write closes the
				// client.
				connection?.let { it.send(it.cipher.buildEnvelope(data)) }
			} catch (e : Exception) {
				close()
			}
		}
	}

	fun sendMsg(type : String) = sendJsonMsg(JSONObject(), type)

	/**
	 * This matches the layout read() expects on the way in: base64 without line breaks under
	 * "binary".
	 */
	fun sendBinary(msg : JSONObject, data : ByteArray, type : String, first : Boolean, replyTo : JSONObject?) =
		sendJsonMsg(msg.put("binary", Base64.encodeToString(data, Base64.NO_WRAP)), type, first, replyTo)

	fun answer(msg : JSONObject, type : String, replyTo : JSONObject? = null) = sendJsonMsg(msg, type, false, replyTo)

	/**
	 * The status becomes the message type on an empty body. For example, answerError(s, req) sends
	 * {"msgtype": s, "reply_to": req's msgid}.
	 */
	fun answerError(status : String, replyTo : JSONObject? = null) = sendJsonMsg(JSONObject(), status, false, replyTo)

	/** Drops the connection (a PC that stopped answering); the PC stays saved. */
	fun disconnect() = close()

	override fun close() {
		// A second call returns here.
		if (state == 4) return
		// state turns 4 before the socket closes. The read loop's catch then skips the new-QR
		// event, and its own close() call returns at the check above.
		state = 4
		peerId?.let { AlivePcs.remove(it, this) }
		connectivity.ConnectionCallback.onClosed(this)
		try {
			connection?.close()
		} catch (e : Exception) {
		}
		// Cancelling scope also drops queued sends that have not run yet.
		scope.cancel()
	}

	companion object {
		/** The Java callers' form of sendJsonMsg: bit 4 of mask leaves first at false, bit 8 replyTo at null. */
		@JvmStatic
		fun sendMessage(client : Client, msg : JSONObject, type : String, first : Boolean, replyTo : JSONObject?, mask : Int) =
			client.sendJsonMsg(msg, type, mask and 4 == 0 && first, if (mask and 8 != 0) null else replyTo)

		/**
		 * Forwards to sendMessage unchanged: for example, mask 8 sends with replyTo null, while
		 * mask 0 keeps it.
		 */
		@JvmStatic
		fun sendReply(client : Client, msg : JSONObject, type : String, first : Boolean, replyTo : JSONObject?, mask : Int) =
			sendMessage(client, msg, type, first, replyTo, mask)

		/** An empty message of the given type; bit 4 of mask leaves replyTo at null. */
		@JvmStatic
		fun sendMessage(client : Client, type : String, replyTo : JSONObject?, mask : Int) =
			client.sendJsonMsg(JSONObject(), type, false, if (mask and 4 != 0) null else replyTo)

		/**
		 * Forwards to the empty-message form: for example, mask 4 sends with replyTo null, while
		 * mask 0 keeps it.
		 */
		@JvmStatic
		fun sendStatus(client : Client, status : String, replyTo : JSONObject?, mask : Int) =
			sendMessage(client, status, replyTo, mask)
	}
}
