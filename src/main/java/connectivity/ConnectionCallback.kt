/*
 * Remembers closed clients that asked for auto reconnect, keyed by peerId, and builds a new Client
 * for each one when retry runs.
 */
package connectivity

import app.settings.AlivePcs
import app.settings.Client
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Keeps the PCs whose connection ended (clients made with autoReconnect), to be dialled again. */
object ConnectionCallback {
    private val dropped = ConcurrentHashMap<String, Client>()

    fun onClosed(client: Client) {
        // A client without a peerId is not kept. A later close with the same id replaces the
        // earlier client.
        if (client.autoReconnect) client.peerId?.let { dropped[it] = client }
    }

    /** Dials each dropped PC that is not connected again. */
    fun retry() {
        for ((id, old) in dropped) {
            // The id stays in dropped while a PC with that id is in AlivePcs. remove(id, old)
            // succeeds only while the entry is still old, so two retries running at once build one
            // Client per dropped entry.
            if (AlivePcs.containsKey(id) || !dropped.remove(id, old)) continue
            Client(id, old.peerName, UUID.randomUUID().toString(), true, true, null, old.ips, old.port)
        }
    }
}
