/*
 * Declares the three callbacks that follow a PC: its arrival, a connection request awaiting
 * acceptance, and its disconnection.
 */
package sync.core

import app.settings.Client

/**
 * Told by AlivePcs of the PCs that ask to connect, join and leave; called from any thread.
 */
interface PeerListener {
    fun onPeerAdded(peer: Client)

    /** accept takes the PC; not calling it leaves the PC waiting. */
    fun onPeerConnectionRequest(peer: Client, accept: () -> Unit)

    fun onPeerDisconnected(peer: Client)
}
