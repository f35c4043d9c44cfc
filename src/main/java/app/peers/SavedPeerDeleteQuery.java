/*
 * Holds the DELETE used by SavedPeerDaoImpl.deleteByUuid. That method binds the uuid to
 * placeholder 1 and releases the statement after each call so it can be reused.
 */
package app.peers;

import androidx.room.SharedSQLiteStatement;

import holmium.fnsync.model.SavedPeerDatabase;

public final class SavedPeerDeleteQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM savedPeer WHERE uuid = ?";
    }

    public SavedPeerDeleteQuery(SavedPeerDatabase savedPeerDatabase) {
        super(savedPeerDatabase);
    }
}
