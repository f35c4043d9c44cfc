/*
 * Binds a SavedPeer to an UPDATE OR ABORT that rewrites every column of the row with the same
 * uuid. SavedPeerDaoImpl.update acquires one statement, binds and executes it per peer, then
 * releases it.
 */
package app.peers;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import holmium.fnsync.model.SavedPeerDatabase;

import java.util.Date;

public final class SavedPeerUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final SavedPeerDaoImpl dao;

    /**
     * Placeholders 1 to 5 get the same values, in the same order, as the insert adapter: uuid,
     * name, security, time in epoch milliseconds, and last_ips JSON capped at ten items. A null
     * field binds NULL.
     */
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        SavedPeer savedPeer = (SavedPeer) entity;
        String uuid = savedPeer.uuid;
        if (uuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, uuid);
        }
        String name = savedPeer.name;
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }
        String security = savedPeer.security;
        if (security == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, security);
        }
        this.dao.converters.getClass();
        Date date = savedPeer.time;
        Long time = date != null ? Long.valueOf(date.getTime()) : null;
        if (time == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, time.longValue());
        }
        this.dao.converters.getClass();
        IpList ipList = savedPeer.lastIps;
        String lastIps = ipList != null ? ipList.toString() : null;
        if (lastIps == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, lastIps);
        }
        // Placeholder 6 is the WHERE key and comes from the same uuid as placeholder 1, so the SET
        // never changes a row's uuid. A null uuid binds NULL and matches no row.
        String whereUuid = savedPeer.uuid;
        if (whereUuid == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, whereUuid);
        }
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint conflict makes executeUpdateDelete throw, which rolls back
        // the batch in SavedPeerDaoImpl.update.
        return "UPDATE OR ABORT `SavedPeer` SET `uuid` = ?,`name` = ?,`security` = ?,`time` = ?,`last_ips` = ? WHERE `uuid` = ?";
    }

    public SavedPeerUpdateAdapter(SavedPeerDaoImpl savedPeerDaoImpl, SavedPeerDatabase savedPeerDatabase) {
        super(savedPeerDatabase);
        this.dao = savedPeerDaoImpl;
    }
}
