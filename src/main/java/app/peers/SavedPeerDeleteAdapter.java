package app.peers;

import holmium.fnsync.model.SavedPeerDatabase;

public final class SavedPeerDeleteAdapter extends u3.e_2 {
    @Override
    public final String c() {
        // Removes the row whose uuid matches the single placeholder.
        return "DELETE FROM `SavedPeer` WHERE `uuid` = ?";
    }

    public SavedPeerDeleteAdapter(SavedPeerDatabase savedPeerDatabase) {
        super(savedPeerDatabase, 0);
    }
}
