package app.peers;

import holmium.fnsync.model.SavedPeerDatabase;

import u3.q_2;

public final class SavedPeerDeleteQuery extends q_2 {
    @Override
    public final String c() {
        // Placeholder 1 is the uuid of the peer to remove.
        return "DELETE FROM savedPeer WHERE uuid = ?";
    }

    public SavedPeerDeleteQuery(SavedPeerDatabase savedPeerDatabase) {
        super(savedPeerDatabase);
    }
}
