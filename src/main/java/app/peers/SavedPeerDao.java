/*
 * Declares the peer store's operations: synchronous reads and writes of SavedPeer rows, plus count
 * and full-list queries returned as Flow.
 */
package app.peers;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public interface SavedPeerDao {
    int count();

    Flow countFlow();

    ArrayList<SavedPeer> getAll();

    Flow getAllFlow();

    ArrayList<String> getUuids();

    void insert(SavedPeer... savedPeers);

    SavedPeer findByUuid(String uuid);

    void deleteByUuid(String uuid);

    void update(SavedPeer... savedPeers);

    void updateName(String uuid, String name);
}
