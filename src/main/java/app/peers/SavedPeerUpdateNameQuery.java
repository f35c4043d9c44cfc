package app.peers;

import holmium.fnsync.model.SavedPeerDatabase;

import u3.q_2;

public final class SavedPeerUpdateNameQuery extends q_2 {
    @Override
    public final String c() {
        // Placeholder 1 is the new name, placeholder 2 the uuid.
        return "UPDATE savedPeer SET name = ? WHERE uuid == ?";
    }

    public SavedPeerUpdateNameQuery(SavedPeerDatabase savedPeerDatabase) {
        super(savedPeerDatabase);
    }
}
