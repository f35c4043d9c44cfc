/*
 * Read-only Map of saved peers keyed by uuid and backed by a Room database, where each size,
 * lookup, keys or values access runs a fresh DAO query instead of caching.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.room.Room
import app.peers.SavedPeer
import holmium.fnsync.CurrentApp
import holmium.fnsync.model.SavedPeerDatabase

object SavedPeerMap : ViewModel(), Map<String, SavedPeer> {
    @JvmField
    val database = Room.databaseBuilder(CurrentApp.Accessor.requireInstance(), SavedPeerDatabase::class.java, "saved_peer")
            .build()

    override val size: Int
        get() = database.savedPeerDao().count()

    override fun containsKey(key: String): Boolean {
        return get(key) != null
    }

    /**
     * Matches by uuid only, so a stored peer with different fields still counts.
     */
    override fun containsValue(value: SavedPeer): Boolean {
        return containsKey(value.uuid)
    }

    override fun get(key: String): SavedPeer? {
        return database.savedPeerDao().findByUuid(key)
    }

    override fun isEmpty(): Boolean {
        return size == 0
    }

    /**
     * Entries cannot be listed, so use keys or values instead.
     */
    override val entries: Set<Map.Entry<String, SavedPeer>>
        get() = throw UnsupportedOperationException()
    override val keys: Set<String>
        get() = database.savedPeerDao().getUuids().toMutableSet()
    override val values: Collection<SavedPeer>
        get() = database.savedPeerDao().getAll()
}
