/*
 * Holds the UPDATE that SavedPeerDaoImpl.updateName runs. Placeholder 1 is the new name and
 * placeholder 2 is the uuid of the row to rename.
 */
package app.peers;

import androidx.room.SharedSQLiteStatement;

import holmium.fnsync.model.SavedPeerDatabase;

public final class SavedPeerUpdateNameQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE savedPeer SET name = ? WHERE uuid == ?";
    }

    public SavedPeerUpdateNameQuery(SavedPeerDatabase savedPeerDatabase) {
        super(savedPeerDatabase);
    }
}
