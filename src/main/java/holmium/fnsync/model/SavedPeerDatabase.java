/*
 * Room database type whose only data access is the saved-peer DAO.
 */
package holmium.fnsync.model;

import androidx.room.RoomDatabase;

import app.peers.SavedPeerDao;

public abstract class SavedPeerDatabase extends RoomDatabase {
    public abstract SavedPeerDao savedPeerDao();
}
