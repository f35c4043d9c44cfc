/*
 * Shared DELETE statement that removes the SavedPeer rows whose uuid equals its single bound
 * parameter. SharedSQLiteStatement provides acquire and release around this SQL.
 */
package app.peers;

import androidx.room.SharedSQLiteStatement;

import holmium.fnsync.model.SavedPeerDatabase;

public final class SavedPeerDeleteAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM `SavedPeer` WHERE `uuid` = ?";
    }

    public SavedPeerDeleteAdapter(SavedPeerDatabase savedPeerDatabase) {
        super(savedPeerDatabase);
    }
}
