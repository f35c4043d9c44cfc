package holmium.fnsync.model;

import app.peers.SavedPeerDao;

import u3.l_2;

public abstract class SavedPeerDatabase extends l_2 {
    /**
     * Implemented in SavedPeerDatabase_Impl, which creates one shared instance on first use.
     */
    public abstract SavedPeerDao savedPeerDao();
}
