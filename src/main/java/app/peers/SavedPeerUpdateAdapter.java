package app.peers;

import holmium.fnsync.model.SavedPeerDatabase;

import java.util.Date;

public final class SavedPeerUpdateAdapter extends u3.e_2 {
    public final SavedPeerDaoImpl dao;

    /**
     * Placeholders 1 to 5 set the columns in SET order; 6 is the WHERE key.
     */
    public final void bind(y3.f_2 statement, Object entity) {
        SavedPeer savedPeer = (SavedPeer) entity;
        String uuid = savedPeer.uuid;
        if (uuid == null) {
            statement.q(1);
        } else {
            statement.Q(uuid, 1);
        }
        String name = savedPeer.name;
        if (name == null) {
            statement.q(2);
        } else {
            statement.Q(name, 2);
        }
        String security = savedPeer.security;
        if (security == null) {
            statement.q(3);
        } else {
            statement.Q(security, 3);
        }
        this.dao.converters.getClass();
        Date date = savedPeer.time;
        // Epoch milliseconds, as in the insert.
        Long time = date != null ? Long.valueOf(date.getTime()) : null;
        if (time == null) {
            statement.q(4);
        } else {
            statement.z(time.longValue(), 4);
        }
        this.dao.converters.getClass();
        IpList ipList = savedPeer.lastIps;
        // JSON text of at most the first 10 items.
        String lastIps = ipList != null ? ipList.toString() : null;
        if (lastIps == null) {
            statement.q(5);
        } else {
            statement.Q(lastIps, 5);
        }
        // The same uuid fills both the SET and the WHERE slots, so this update never changes a
        // peer's key.
        String whereUuid = savedPeer.uuid;
        if (whereUuid == null) {
            statement.q(6);
        } else {
            statement.Q(whereUuid, 6);
        }
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `SavedPeer` SET `uuid` = ?,`name` = ?,`security` = ?,`time` = ?,`last_ips` = ? WHERE `uuid` = ?";
    }

    public SavedPeerUpdateAdapter(SavedPeerDaoImpl savedPeerDaoImpl, SavedPeerDatabase savedPeerDatabase) {
        super(savedPeerDatabase, 0);
        this.dao = savedPeerDaoImpl;
    }
}
