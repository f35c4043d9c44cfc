/*
 * Binds a SavedPeer to the five placeholders of an INSERT OR ABORT into SavedPeer.
 * SavedPeerDaoImpl.insert acquires one statement, binds and executes it once per peer, then
 * releases it.
 */
package app.peers;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import holmium.fnsync.model.SavedPeerDatabase;

import java.util.Date;

public final class SavedPeerInsertAdapter extends EntityInsertionAdapter {
    public final SavedPeerDaoImpl dao;

    /**
     * Placeholders 1 to 5 follow the column list: uuid, name, security, time, last_ips. A null
     * field binds NULL instead of failing.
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
        // The time is stored as epoch milliseconds, so a Date 1500 ms past the epoch binds 1500.
        Long time = date != null ? Long.valueOf(date.getTime()) : null;
        if (time == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, time.longValue());
        }
        this.dao.converters.getClass();
        IpList ipList = savedPeer.lastIps;
        // The address list is stored as IpList's JSON text, which holds at most ten items. A peer
        // with twelve addresses is saved with only the first ten.
        String lastIps = ipList != null ? ipList.toString() : null;
        if (lastIps == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, lastIps);
        }
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint conflict makes executeInsert throw. SavedPeerDaoImpl.insert
        // then rolls back the whole batch.
        return "INSERT OR ABORT INTO `SavedPeer` (`uuid`,`name`,`security`,`time`,`last_ips`) VALUES (?,?,?,?,?)";
    }

    public SavedPeerInsertAdapter(SavedPeerDaoImpl savedPeerDaoImpl, SavedPeerDatabase savedPeerDatabase) {
        super(savedPeerDatabase);
        this.dao = savedPeerDaoImpl;
    }
}
